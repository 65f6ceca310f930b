/*
 * Models a team's full detail as nested static classes: the team info, its guides, tourists and
 * vehicles, and a trip tree that goes day, place, stop, then sign record. Every getter returns the
 * stored field with no default, so absent lists and strings are null and a reader must check each
 * level before descending. The beans are plain holders whose private fields are written directly.
 * TouristsBean alone implements Parcelable, and that is how GuideVisitorsActivity receives the
 * tourists through its "list" extra.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Describe: 团队详情, a team with its guides, tourists, vehicles and day-by-day trip.
 */
public class GuideTeamMsgEty {

    private InfoBean info;
    private List<GuidesBean> guides;
    private List<TouristsBean> tourists;
    private List<BusBean> bus;
    /**
     * The trip nests four levels deep, e.g. the first sign of the first stop is
     * getTripTypeInfoList().get(0).getDatas().get(0).getTripTypes().get(0).getSigns().get(0), with
     * a null and size check needed at every step.
     */
    private List<TripTypeInfoListBean> tripTypeInfoList;

    public InfoBean getInfo() {
        return info;
    }

    public List<GuidesBean> getGuides() {
        return guides;
    }

    public List<TouristsBean> getTourists() {
        return tourists;
    }

    public List<BusBean> getBus() {
        return bus;
    }

    public List<TripTypeInfoListBean> getTripTypeInfoList() {
        return tripTypeInfoList;
    }

    /**
     * The team itself. state is the team's state code; isLaw is "0" while it was not checked.
     */
    public static class InfoBean {

        private String id;
        private String lineName;
        private String teamNo;
        private String teamType;
        private String travelAgency;
        private String departureCityName;
        /**
         * Dates are plain strings; nothing here parses or validates them.
         */
        private String departureDate;
        private String returnDate;
        private String touristSourceName;
        private String partidaPortName;
        private String entryPortName;
        private String localTravelAgencyName;
        private String departureTrafficType;
        private String returnTrafficType;
        private String remark;
        /**
         * state is a primitive int, so an absent value reads as 0.
         */
        private int state;
        /**
         * people and days are strings even though they hold counts, so any arithmetic needs
         * parsing first.
         */
        private String people;
        private String days;
        /**
         * isLaw is text, so checks compare strings, e.g. "0".equals(getIsLaw()), which also keeps
         * a null from throwing.
         */
        private String isLaw;
        /**
         * self is a boxed Integer and can be null; unboxing it, e.g. in getSelf() == 1, throws
         * NullPointerException when the value is absent.
         */
        private Integer self;

        public String getId() {
            return id;
        }

        public String getLineName() {
            return lineName;
        }

        public String getTeamNo() {
            return teamNo;
        }

        public String getTeamType() {
            return teamType;
        }

        public String getTravelAgency() {
            return travelAgency;
        }

        public String getDepartureCityName() {
            return departureCityName;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public String getTouristSourceName() {
            return touristSourceName;
        }

        public String getPartidaPortName() {
            return partidaPortName;
        }

        public String getEntryPortName() {
            return entryPortName;
        }

        public String getLocalTravelAgencyName() {
            return localTravelAgencyName;
        }

        public String getDepartureTrafficType() {
            return departureTrafficType;
        }

        public String getReturnTrafficType() {
            return returnTrafficType;
        }

        public String getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public String getPeople() {
            return people;
        }

        public String getDays() {
            return days;
        }

        public String getIsLaw() {
            return isLaw;
        }

        public Integer getSelf() {
            return self;
        }
    }

    /**
     * A guide of the team.
     */
    public static class GuidesBean {

        /**
         * sex is a string code, compared as text in the same way GuideVisitorsActivity compares a
         * tourist's sex with "1".
         */
        private String sex;
        private String name;
        private String no;
        private String valiTime;
        private String phone;

        public String getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getValiTime() {
            return valiTime;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * A tourist of the team. Parcelable, the tourist list is handed to the visitors screen.
     */
    public static class TouristsBean implements Parcelable {

        private String sex;
        private String name;
        private String pinyinSurname;
        private String pinyinName;
        private String birthday;
        private String idCard;
        private String phone;
        private String typeName;

        public String getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String getPinyinSurname() {
            return pinyinSurname;
        }

        public String getPinyinName() {
            return pinyinName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhone() {
            return phone;
        }

        public String getTypeName() {
            return typeName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sex);
            dest.writeString(this.name);
            dest.writeString(this.pinyinSurname);
            dest.writeString(this.pinyinName);
            dest.writeString(this.birthday);
            dest.writeString(this.idCard);
            dest.writeString(this.phone);
            dest.writeString(this.typeName);
        }

        /**
         * Reads the strings back in the order writeToParcel wrote them; swapping two reads would
         * silently put, e.g., the name into sex. writeString and readString carry null through, so
         * absent fields stay null.
         */
        protected TouristsBean(Parcel in) {
            this.sex = in.readString();
            this.name = in.readString();
            this.pinyinSurname = in.readString();
            this.pinyinName = in.readString();
            this.birthday = in.readString();
            this.idCard = in.readString();
            this.phone = in.readString();
            this.typeName = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparcelling,
         * including for the list elements read by getParcelableArrayListExtra.
         */
        public static final Creator<TouristsBean> CREATOR = new Creator<TouristsBean>() {
            @Override
            public TouristsBean createFromParcel(Parcel source) {
                return new TouristsBean(source);
            }

            @Override
            public TouristsBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new TouristsBean[size];
            }
        };
    }

    /**
     * A vehicle of the team and its driver.
     */
    public static class BusBean {

        private String transportationName;
        private String no;
        /**
         * The spellings dirverNname and dirverPhone are part of the field and getter names, so
         * renaming a field changes what a name-based mapper matches.
         */
        private String dirverNname;
        private String dirverPhone;

        public String getTransportationName() {
            return transportationName;
        }

        public String getNo() {
            return no;
        }

        public String getDirverNname() {
            return dirverNname;
        }

        public String getDirverPhone() {
            return dirverPhone;
        }
    }

    /**
     * One day of the trip.
     */
    public static class TripTypeInfoListBean {

        private String day;
        /**
         * The list keeps the order it arrives in; nothing here sorts the days.
         */
        private List<DatasBean> datas;

        public String getDay() {
            return day;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * A place of the day with its stops.
         */
        public static class DatasBean {

            private String site;
            private String destination;
            private List<TripTypesBean> tripTypes;

            public String getSite() {
                return site;
            }

            public String getDestination() {
                return destination;
            }

            public List<TripTypesBean> getTripTypes() {
                return tripTypes;
            }

            /**
             * A stop of the day: type is scenery, hotel, shopping or rest.
             */
            public static class TripTypesBean {

                private String type;
                private String name;
                /**
                 * Coordinates are strings and must be parsed, e.g. with Double.parseDouble, before
                 * use; a null or blank value throws when parsed.
                 */
                private String latitude;
                private String longitude;
                private List<SignsBean> signs;

                public String getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }

                public String getLatitude() {
                    return latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public List<SignsBean> getSigns() {
                    return signs;
                }

                /**
                 * A sign-in or sign-out at a stop: isSign 1 when done, isDeviate 1 when away from the stop.
                 */
                public static class SignsBean {

                    /**
                     * All three are primitive ints, so a missing value reads as 0, which for
                     * isSign and isDeviate is the same as any value other than 1.
                     */
                    private int id;
                    private int isSign;
                    private int isDeviate;
                    private String address;
                    private String signDate;

                    public int getId() {
                        return id;
                    }

                    public int getIsSign() {
                        return isSign;
                    }

                    public int getIsDeviate() {
                        return isDeviate;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public String getSignDate() {
                        return signDate;
                    }
                }
            }
        }
    }
}
