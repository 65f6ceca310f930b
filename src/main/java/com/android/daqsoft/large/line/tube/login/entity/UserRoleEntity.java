/*
 * Models the roles-and-menus reply as nested read-only beans: a role list, one user record, a tree
 * of menus and a region code. Only MenusBean is Parcelable. It writes its six strings and then its
 * children in a fixed order, and its Parcel constructor reads them back in that same order, so a
 * whole menu tree can be passed between screens.
 */
package com.android.daqsoft.large.line.tube.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 用户角色、菜单 (the data of /rest/rolesAndMenus): roles, the user, the granted menus and the
 * user's system region code.
 */
public class UserRoleEntity {

    /**
     * There are only getters, so every field is filled by deserialization and may be null when the
     * reply leaves it out.
     */
    private List<RolesBean> roles;
    private User user;
    private List<MenusBean> menus;
    private String sysRegion;

    public List<RolesBean> getRoles() {
        return roles;
    }

    public User getUser() {
        return user;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public String getSysRegion() {
        return sysRegion;
    }

    /**
     * A role of the user; the code of the first role is kept in SP "code".
     */
    public static class RolesBean {

        private String code;

        public String getCode() {
            return code;
        }
    }

    /**
     * The logged-in user, stored whole as JSON in SP "user" and field by field in SP keys.
     */
    public static class User {

        private String id;
        private String name;
        private String account;
        private String gender;
        private String phone;
        private String position;
        private String department;
        private String idNo;
        private String resourceCode;
        private String region;
        private String userTypeCode;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getGender() {
            return gender;
        }

        public String getPhone() {
            return phone;
        }

        public String getPosition() {
            return position;
        }

        public String getDepartment() {
            return department;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public String getRegion() {
            return region;
        }

        public String getUserTypeCode() {
            return userTypeCode;
        }
    }

    /**
     * One menu the server grants; the home grids show it and start the screen whose intent action
     * is its code. Parcelable so menu lists can travel in a Bundle; subMenus holds the next level.
     */
    public static class MenusBean implements Parcelable {

        private String code;
        private String name;
        private String description;
        private String icon;
        private String icon2;
        private String backgroundImg;
        /**
         * Each child is itself a MenusBean, so parceling recurses down the whole tree; a leaf may
         * hold null rather than an empty list.
         */
        private ArrayList<MenusBean> subMenus;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon2() {
            return icon2;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public ArrayList<MenusBean> getSubMenus() {
            return subMenus;
        }

        @Override
        public int describeContents() {
            // Zero because no field carries a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the wire format: code, name, description, icon, icon2, backgroundImg,
            // then the child list. Adding or moving a field needs the same change in
            // MenusBean(Parcel), or every later field is read into the wrong slot.
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.description);
            dest.writeString(this.icon);
            dest.writeString(this.icon2);
            dest.writeString(this.backgroundImg);
            // A null list is written as a marker that createTypedArrayList turns back into null,
            // so a null subMenus survives the round trip.
            dest.writeTypedList(this.subMenus);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; CREATOR uses it to
         * rebuild instances.
         */
        protected MenusBean(Parcel in) {
            this.code = in.readString();
            this.name = in.readString();
            this.description = in.readString();
            this.icon = in.readString();
            this.icon2 = in.readString();
            this.backgroundImg = in.readString();
            // Uses this class's own CREATOR, so each nested level is rebuilt the same way.
            this.subMenus = in.createTypedArrayList(MenusBean.CREATOR);
        }

        /**
         * Required by the Parcelable contract; Bundles and intent extras such as
         * getParcelableArrayListExtra use it to rebuild MenusBean objects.
         */
        public static final Creator<MenusBean> CREATOR = new Creator<MenusBean>() {
            @Override
            public MenusBean createFromParcel(Parcel source) {
                return new MenusBean(source);
            }

            @Override
            public MenusBean[] newArray(int size) {
                return new MenusBean[size];
            }
        };
    }
}
