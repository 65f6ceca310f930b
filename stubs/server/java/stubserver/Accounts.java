package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.HashSet;

/**
 * Registry, login and account endpoints of the stand-in server: the project-area list (one
 * project, the server itself, plus any in the "projects" collection), POST /rest/authenticate,
 * /rest/rolesAndMenus, verification codes (collection "verificationCodes": {address = phone or e-mail, code},
 * 6 digits, the last one per address counts), password and phone changes, and the
 * forgotten-password family.
 *
 * Seed users (seed/users.json; every password is 123456; menus are codes of seed/menus.json):
 * <pre>
 * account    userTypeCode role               resourceCode menus
 * admin      LYJ   ROLE_ADMIN         -       home (team tours 01010000, complaints 01020000, enforce 01040000,
 *                                             random 01140000, resource 01150000, survey+random 01130000,
 *                                             templates 01100000, each with its sub-menus), to-do 02000000,
 *                                             statistics 03000000 (03010000..03050000), notices 07000000, mine 05000000
 * zhifa      ZFRY  ROLE_ENFORCER      -       home (enforce, team tours, complaints, random, resource), notices, mine
 * daoyou     DY    ROLE_GUIDE         DY001   home (guide tours 01060000, complaints 01080000, comments 01090000,
 *                                             misleading 01120000), notices, mine
 * lvxingshe  LXS   ROLE_TRAVEL        LXS001  home (agency tours 01070000, templates 01100000, enforced 01110000,
 *                                             complaints 01080000, resource 01150000), notices, mine
 * jiudian    JD    ROLE_TRAVEL        JD001   home (comments, complaints, resource), notices, mine
 * jingqu     JQ    ROLE_TRAVEL        JQ001   home (comments, complaints, resource), notices, mine
 * diaocha    DCY   ROLE_INVESTIGATOR  -       home (survey 01030000 with 01030100..01030400), task 06000000,
 *                                             investigator mine 08000000
 * dudao      DDY   ROLE_SUPERVISOR    -       home (survey+random 01130000, survey), notices, mine
 * </pre>
 * Phones are 1380000000N (N = the id 1..8); e-mail addresses are in the seed file.
 */
class Accounts {

    private final Routes routes;
    private final Store store;
    private final Random random = new Random();

    Accounts(Routes routes) {
        this.routes = routes;
        this.store = routes.store;
    }

    /** GET /app/projectArea: {"status":"success","projects":[{NAME, IP, PORT}]}, the server itself first. */
    Answer projectArea(Request request) {
        JsonArray projects = new JsonArray();
        JsonObject self = new JsonObject();
        self.addProperty("NAME", "本地测试");
        self.addProperty("IP", "127.0.0.1");
        self.addProperty("PORT", String.valueOf(routes.server.port()));
        projects.add(self);
        for (JsonObject project : store.list("projects")) {
            projects.add(project);
        }
        JsonObject json = new JsonObject();
        json.addProperty("status", "success");
        json.add("projects", projects);
        return Answer.json(200, json);
    }

    /** POST /rest/authenticate with Basic auth: the token pair, or "Bad credentials". */
    Answer authenticate(Request request) {
        String authorization = request.headers.get("authorization");
        JsonObject user = null;
        if (authorization != null && authorization.startsWith("Basic ")) {
            String pair;
            try {
                pair = new String(Base64.getMimeDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                pair = "";
            }
            int colon = pair.indexOf(':');
            if (colon > 0) {
                JsonObject candidate = store.findBy("users", "account", pair.substring(0, colon));
                if (candidate != null && Store.text(candidate, "password").equals(pair.substring(colon + 1))) {
                    user = candidate;
                }
            }
        }
        if (user == null) {
            return Answer.fail("Bad credentials");
        }
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token", routes.server.issueToken(Store.text(user, "account")));
        accessToken.addProperty("exp", System.currentTimeMillis() / 1000 + 7200);
        JsonObject refreshToken = new JsonObject();
        refreshToken.addProperty("token", routes.server.issueToken(Store.text(user, "account")));
        JsonObject data = new JsonObject();
        data.add("accessToken", accessToken);
        data.add("refreshToken", refreshToken);
        return Answer.data(data);
    }

    /** GET /rest/rolesAndMenus: the logged-in user's roles, profile, menu tree and system region. */
    Answer rolesAndMenus(Request request) {
        JsonObject user = request.user;
        JsonObject data = new JsonObject();
        JsonArray roles = new JsonArray();
        for (JsonElement code : array(user, "roles")) {
            JsonObject role = new JsonObject();
            role.add("code", code);
            roles.add(role);
        }
        data.add("roles", roles);
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"id", "name", "account", "gender", "phone", "position", "department",
                "idNo", "resourceCode", "region", "userTypeCode"}) {
            profile.addProperty(field, Store.text(user, field));
        }
        data.add("user", profile);
        Set<String> granted = new HashSet<>();
        for (JsonElement code : array(user, "menus")) {
            granted.add(code.getAsString());
        }
        data.add("menus", menus(store.list("menus"), granted));
        data.addProperty("sysRegion", Store.text(user, "sysRegion"));
        return Answer.data(data);
    }

    /** A JSON array field of a record, empty when absent. */
    static JsonArray array(JsonObject record, String field) {
        return record.has(field) && record.get(field).isJsonArray() ? record.getAsJsonArray(field) : new JsonArray();
    }

    /** The granted menus of the catalogue, each with its granted sub-menus (an empty list at the leaves). */
    private static JsonArray menus(Iterable<? extends JsonElement> catalogue, Set<String> granted) {
        JsonArray result = new JsonArray();
        for (JsonElement element : catalogue) {
            JsonObject menu = element.getAsJsonObject();
            if (!granted.contains(Store.text(menu, "code"))) {
                continue;
            }
            JsonObject copy = new JsonObject();
            for (String field : new String[]{"code", "name", "description", "icon", "icon2", "backgroundImg"}) {
                copy.addProperty(field, Store.text(menu, field));
            }
            JsonArray subMenus = menu.has("subMenus") ? menu.getAsJsonArray("subMenus") : new JsonArray();
            copy.add("subMenus", menus(subMenus, granted));
            result.add(copy);
        }
        return result;
    }

    // ---- verification codes ----

    /** Issues and keeps a new 6-digit code for a phone or e-mail address. */
    String issueCode(String address) {
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (store) {
            JsonObject record = store.findBy("verificationCodes", "address", address);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("address", address);
                store.add("verificationCodes", record);
            }
            record.addProperty("code", code);
        }
        return code;
    }

    /** Whether code is the last one issued for the address. */
    boolean codeMatches(String address, String code) {
        JsonObject record = store.findBy("verificationCodes", "address", address);
        return record != null && !code.isEmpty() && Store.text(record, "code").equals(code);
    }

    /** Forgets the address's code once it has been used for a change. */
    void useCode(String address) {
        synchronized (store) {
            List<JsonObject> codes = store.list("verificationCodes");
            codes.remove(store.findBy("verificationCodes", "address", address));
        }
    }

    /** GET /api/verificationCode?phone=: sends (keeps) a code for the phone. */
    Answer verificationCode(Request request) {
        String phone = request.param("phone");
        if (phone.length() != 11) {
            return Answer.fail("请输入正确的手机号码");
        }
        issueCode(phone);
        return Answer.ok("验证码已发送");
    }

    /** POST /api/checkVerificationCode?phone=&amp;code=: checks the phone's code. */
    Answer checkVerificationCode(Request request) {
        if (!codeMatches(request.param("phone"), request.param("code"))) {
            return Answer.fail("验证码错误");
        }
        return Answer.ok("验证成功");
    }

    /** POST /rest/modifyPassword (code, password, account, phone): the code was sent to phone. */
    Answer modifyPassword(Request request) {
        JsonObject user = store.findBy("users", "account", request.param("account"));
        if (user == null) {
            return Answer.fail("账号不存在");
        }
        String phone = request.param("phone");
        if (!phone.equals(Store.text(user, "phone")) || !codeMatches(phone, request.param("code"))) {
            return Answer.fail("验证码错误");
        }
        String password = request.param("password");
        if (password.length() < 6 || password.length() > 12) {
            return Answer.fail("请输入6-12位新密码");
        }
        synchronized (store) {
            user.addProperty("password", password);
        }
        useCode(phone);
        return Answer.ok("修改成功");
    }

    /** POST /rest/modifyPhone (code, phone, account): the code was sent to the account's current phone. */
    Answer modifyPhone(Request request) {
        JsonObject user = store.findBy("users", "account", request.param("account"));
        if (user == null) {
            return Answer.fail("账号不存在");
        }
        String oldPhone = Store.text(user, "phone");
        if (!codeMatches(oldPhone, request.param("code"))) {
            return Answer.fail("验证码错误");
        }
        String phone = request.param("phone");
        if (phone.length() != 11) {
            return Answer.fail("请输入正确的手机号码");
        }
        synchronized (store) {
            user.addProperty("phone", phone);
        }
        useCode(oldPhone);
        return Answer.ok("修改成功");
    }

    // ---- forgotten password ----

    /** GET /app/sendFindPwdPhoneCode (account, phone): the phone must be the account's. */
    Answer sendFindPwdPhoneCode(Request request) {
        JsonObject user = store.findBy("users", "account", request.param("account"));
        if (user == null) {
            return Answer.fail("账号不存在");
        }
        if (!request.param("phone").equals(Store.text(user, "phone"))) {
            return Answer.fail("手机号与账号不匹配");
        }
        issueCode(request.param("phone"));
        return Answer.ok("验证码已发送，请注意查收");
    }

    /** POST /app/checkPhoneVerCode (account, phone, code). */
    Answer checkPhoneVerCode(Request request) {
        return check(request, "phone");
    }

    /** POST /app/modifyPwdByPhone form (account, phone, code, password, confirmPassword). */
    Answer modifyPwdByPhone(Request request) {
        return reset(request, "phone");
    }

    /** GET /app/sendFindPwdEmail (account, email): the address must be the account's. */
    Answer sendFindPwdEmail(Request request) {
        JsonObject user = store.findBy("users", "account", request.param("account"));
        if (user == null) {
            return Answer.fail("账号不存在");
        }
        if (!request.param("email").equals(Store.text(user, "email"))) {
            return Answer.fail("邮箱与账号不匹配");
        }
        issueCode(request.param("email"));
        return Answer.ok("验证码已发送至邮箱，请注意查收");
    }

    /** POST /app/checkEmailVerCode (account, email, code). */
    Answer checkEmailVerCode(Request request) {
        return check(request, "email");
    }

    /** POST /app/modifyPwdByEmail form (account, email, code, password, confirmPassword). */
    Answer modifyPwdByEmail(Request request) {
        return reset(request, "email");
    }

    private Answer check(Request request, String channel) {
        String wrong = mismatch(request, channel);
        return wrong == null ? Answer.ok("验证成功") : Answer.fail(wrong);
    }

    /** Why the account, address and code do not fit together, or null when they do. */
    private String mismatch(Request request, String channel) {
        JsonObject user = store.findBy("users", "account", request.param("account"));
        String address = request.param(channel);
        if (user == null || !address.equals(Store.text(user, channel))) {
            return "账号信息不匹配";
        }
        if (!codeMatches(address, request.param("code"))) {
            return "验证码错误";
        }
        return null;
    }

    private Answer reset(Request request, String channel) {
        String wrong = mismatch(request, channel);
        if (wrong != null) {
            return Answer.fail(wrong);
        }
        String password = request.param("password");
        if (password.isEmpty() || !password.equals(request.param("confirmPassword"))) {
            return Answer.fail("两次输入的密码不一致");
        }
        JsonObject user = store.findBy("users", "account", request.param("account"));
        synchronized (store) {
            user.addProperty("password", password);
        }
        useCode(request.param(channel));
        return Answer.ok("密码重置成功");
    }
}
