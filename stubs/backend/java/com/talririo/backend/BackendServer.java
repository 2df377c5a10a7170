// Stand-in for the app's own HTTP backends (V2 marketplace, HRMS, short links), which can't be had
// here: a small HTTP server on loopback that tests and the start command run in-process. start()
// points the app at it (system property talririo.backend, read by ApiService). One routing table,
// one in-memory store (BackendStore); answers are worked out from the requests: OTPs are generated,
// "sent" by logging them (stand-in SMS) and checked; tokens are signed and verified; what is posted
// is stored and read back; lists are filtered and paged as asked.
package com.talririo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final String PROPERTY = "talririo.backend";
    private static BackendServer running;

    public final BackendStore store = new BackendStore();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    /** Starts the server on a free loopback port (once per process) and points the app at it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer();
            running.server.start();
        }
        System.setProperty(PROPERTY, running.address());
        return running;
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::dispatch);

        // ---- the routing table
        route("POST", "/api/auth/send-otp", this::sendOtp);
        route("POST", "/api/auth/alnotra/validate-otp", this::validateOtp);
        route("POST", "/api/auth/validate-otp", this::validateOtp);
        route("GET", "/api/auth/refresh", r -> refresh(r, "marketplace"));
        route("GET", "/api/v1/users/user_boot/hr_token_refresh/", r -> refresh(r, "hrms"));
        route("POST", "/api/v1/users/user_boot/login_role_selected/", this::loginRoleSelected);
        route("POST", "/api/v1/users/user_boot/login_hr_market_place_company_v2/", this::loginHrFirstTime);
        route("GET", "/api/v1/users/user_boot/get_last_login_role/", this::lastLoginRole);
        route("POST", "/api/v1/users/user_boot/login_business_role_selected/", this::loginBusinessRole);
        route("GET", "/api/v1/users/user_boot/check_for_user_role_status_v2/", this::checkRoles);
        route("GET", "/api/v1/users/user_boot/list_user_roles_using_marketplace_token/", this::listRoles);
        route("POST", "/api/v1/users/user_boot/switch_user_token_by_marketplace_token/", this::switchRole);
        route("POST", "/api/v1/users/user_boot/user_logout/", this::logout);
        route("POST", "/api/v2/employee/manager/add_staff_sme/", this::addStaff);
        route("PATCH", "/api/v1/employee/sme_employee/{employee_id}/update_employee_request/", this::answerInvitation);
        route("PATCH", "/api/v1/employee/sme_employee/{employee_id}/update_employee_request_marketplace_token/", this::answerInvitation);
        route("GET", "/api/v2/employee/staff/get_basic_details/", this::basicDetails);
        route("PUT", "/api/user_profile", this::putProfile);
        route("PATCH", "/api/user_profile/{id}", this::patchProfile);
        route("POST", "/api/fcm", this::addFcm);
        route("POST", "/api/v1/users/user_boot/add_fcm_token/", this::addFcm);
        route("PUT", "/api/fcm/{id}", this::updateFcm);
        route("GET", "/api/v1/android/fetch_short_link/{id}", this::fetchShortLink);
        route("GET", "/api/v1/android/impression/{id}", this::linkImpression);
        // jobs: post, search, details, bookmark, report (part/cand)
        route("POST", "/api/jobs", this::postJob);
        route("POST", "/api/search/job_search", this::searchJobs);
        route("GET", "/api/jobs/v2/{job_id}", this::jobDetails);
        route("POST", "/api/job_bookmark", r -> bookmark(r, true));
        route("DELETE", "/api/job_bookmark", r -> bookmark(r, false));
        route("POST", "/api/jobs/report/{job_id}", this::reportJob);
    }

    // ---- auth

    private Reply sendOtp(Req r) {
        String mobile = BackendStore.str(r.body, "mobile_no");
        if (mobile == null || !mobile.matches("\\d{10}")) return Reply.code("400", "Enter a valid mobile number");
        String otp = String.format("%06d", store.random.nextInt(1_000_000));
        JsonObject pending = new JsonObject();
        pending.addProperty("otp", otp);
        pending.addProperty("expires", System.currentTimeMillis() + BackendStore.OTP_VALID_MS);
        pending.addProperty("attempts", 0);
        synchronized (store) {
            store.otps.put(mobile, pending);
        }
        String hash = BackendStore.str(r.body, "hash");
        String text = otp + " is your OTP" + (hash != null ? " " + hash : "");
        synchronized (store) {
            store.sms.put(mobile, text);
        }
        System.out.println("[backend] SMS to " + mobile + ": " + text);
        JsonObject data = new JsonObject();
        data.addProperty("mobile_no", mobile);
        data.addProperty("otp_length", otp.length());
        return Reply.ok(data);
    }

    private Reply validateOtp(Req r) {
        String mobile = BackendStore.str(r.body, "mobile_no");
        String otp = BackendStore.str(r.body, "otp");
        JsonObject user;
        boolean isNew;
        synchronized (store) {
            JsonObject pending = mobile == null ? null : store.otps.get(mobile);
            if (pending == null || pending.get("expires").getAsLong() < System.currentTimeMillis()) {
                return Reply.code("408", "OTP expired, request a new one");
            }
            if (!pending.get("otp").getAsString().equals(otp)) {
                int attempts = pending.get("attempts").getAsInt() + 1;
                pending.addProperty("attempts", attempts);
                if (attempts >= BackendStore.OTP_ATTEMPTS) store.otps.remove(mobile);
                return Reply.code("408", "Invalid OTP");
            }
            store.otps.remove(mobile);
            user = store.userByMobile(mobile);
            isNew = user == null;
            if (isNew) user = store.newUser(mobile);
            else user.addProperty("is_new", false);
            if (r.body.has("device_id")) user.add("device_id", r.body.get("device_id"));
        }
        JsonObject claims = claims(user, "temp", "marketplace");
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.addProperty("access_token", store.token(claims, store.accessTokenSeconds));
        data.addProperty("refresh_token", store.token(claims(user, "refresh", "marketplace"), 30 * 24 * 3600L));
        data.addProperty("is_new", isNew);
        return Reply.ok(data);
    }

    /** The refresh token comes as the Authorization of the refresh call. */
    private Reply refresh(Req r, String scope) {
        JsonObject c = store.verify(r.token);
        if (c == null || !"refresh".equals(BackendStore.str(c, "kind")) || !scope.equals(BackendStore.str(c, "scope"))) {
            return Reply.status(401, "Invalid refresh token");
        }
        JsonObject user = store.user(BackendStore.str(c, "user_id"));
        JsonObject role = "hrms".equals(scope) ? store.businessRoles.get(BackendStore.str(c, "hrms_role_id")) : null;
        JsonObject data = tokens(user, role, "hrms".equals(scope));
        return Reply.ok(data);
    }

    private Reply loginRoleSelected(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        String role = BackendStore.str(r.body, "role");
        if (!"EMPLOYEE".equals(role) && !"EMPLOYER".equals(role)) return Reply.code("400", "Unknown role");
        synchronized (store) {
            user.addProperty("roles", role);
        }
        JsonObject business = null;
        if ("EMPLOYER".equals(role)) {
            for (JsonObject b : store.rolesOf(r.userId(), "ACTIVE", null)) {
                if (!"BUSINESS_STAFF".equals(BackendStore.str(b, "role"))) { business = b; break; }
            }
        }
        return Reply.ok(tokenPair(user, business));
    }

    private Reply loginHrFirstTime(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> owned = store.rolesOf(r.userId(), "ACTIVE", "BUSINESS_OWNER");
        JsonObject business = owned.isEmpty() ? store.addBusinessRole(r.userId(), "BUSINESS_OWNER", "ACTIVE",
                BackendStore.str(user, "company_name")) : owned.get(0);
        return Reply.ok(tokens(user, business, true));
    }

    private Reply lastLoginRole(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject data = new JsonObject();
        String roleId;
        synchronized (store) {
            roleId = store.lastRole.get(r.userId());
        }
        data.addProperty("skip", roleId == null);
        if (roleId != null) {
            JsonObject session = new JsonObject();
            session.addProperty("id", roleId);
            session.add("role", store.businessRoles.get(roleId));
            session.add("marketplace_role", r.user().get("roles"));
            data.add("latest_session", session);
        }
        return Reply.ok(data);
    }

    private Reply loginBusinessRole(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        JsonObject business = store.businessRoles.get(BackendStore.str(r.body, "role_id"));
        if (business == null || !r.userId().equals(BackendStore.str(business, "user_id"))) return Reply.code("404", "No such role");
        return Reply.ok(tokenPair(user, business));
    }

    private Reply checkRoles(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> roles = store.rolesOf(r.userId(), null, null);
        JsonObject data = new JsonObject();
        data.addProperty("skip", roles.isEmpty());
        data.add("roles", new Gson().toJsonTree(roles));
        return Reply.ok(data);
    }

    private Reply listRoles(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> roles = store.rolesOf(r.userId(), r.query("employment_status"), r.query("hrms_role"));
        JsonObject data = new JsonObject();
        data.addProperty("skip", roles.isEmpty());
        data.add("roles", page(roles, r));
        return Reply.ok(data);
    }

    /** role_id picks a business role; without one, EMPLOYER opens a new business, EMPLOYEE the candidate side. */
    private Reply switchRole(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        String roleId = BackendStore.str(r.body, "role_id");
        String role = BackendStore.str(r.body, "role");
        JsonObject business = null;
        if (roleId != null) {
            business = store.businessRoles.get(roleId);
            if (business == null || !r.userId().equals(BackendStore.str(business, "user_id"))) return Reply.code("404", "No such role");
        } else if ("EMPLOYER".equals(role)) {
            business = store.addBusinessRole(r.userId(), "BUSINESS_OWNER", "ACTIVE", null);
        }
        synchronized (store) {
            user.addProperty("roles", business == null ? "EMPLOYEE" : "BUSINESS_STAFF".equals(BackendStore.str(business, "role")) ? "EMPLOYEE" : "EMPLOYER");
        }
        JsonObject data = tokenPair(user, business);
        data.add("fromRole", r.claims.get("roles"));
        return Reply.ok(data);
    }

    private Reply logout(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String instance = BackendStore.str(r.body, "app_instance_id");
        synchronized (store) {
            store.fcm.values().removeIf(f -> r.userId().equals(BackendStore.str(f, "user_id"))
                    && (instance == null || instance.equals(BackendStore.str(f, "app_instance_id"))));
        }
        return Reply.ok(new JsonObject());
    }

    // ---- staff of a business: the owner or a manager adds staff by mobile number (an invitation
    // the staff member answers at login); the staff member reads their own record

    /** The business role an HRMS token was issued for, if still held. */
    private JsonObject hrmsRole(Req r) {
        if (r.user() == null || !"hrms".equals(BackendStore.str(r.claims, "scope"))) return null;
        return store.businessRoles.get(BackendStore.str(r.claims, "hrms_role_id"));
    }

    private Reply addStaff(Req r) {
        JsonObject manager = hrmsRole(r);
        if (manager == null) return Reply.status(401, "Invalid auth token.");
        if ("BUSINESS_STAFF".equals(BackendStore.str(manager, "role"))) return Reply.status(403, "Only the business can add staff");
        String mobile = BackendStore.str(r.body, "mobile_no");
        if (mobile == null || !mobile.matches("\\d{10}")) return Reply.code("400", "Enter a valid mobile number");
        JsonObject company = manager.getAsJsonObject("company");
        JsonObject staff;
        synchronized (store) {
            JsonObject user = store.userByMobile(mobile);
            if (user == null) user = store.newUser(mobile);
            String userId = BackendStore.str(user, "id");
            for (JsonObject held : store.rolesOf(userId, null, null)) {
                if (BackendStore.str(company, "id").equals(BackendStore.str(held.getAsJsonObject("company"), "id"))
                        && !"REJECTED".equals(BackendStore.str(held, "status"))) {
                    return Reply.code("409", "Staff already added");
                }
            }
            JsonObject employee = r.body.deepCopy();
            employee.remove("id");
            staff = store.addBusinessRole(userId, "BUSINESS_STAFF", "PENDING", company, employee);
        }
        return Reply.ok(staff.get("employee"));
    }

    /** approval_status true makes the invitation an active role and logs into it; false rejects it. */
    private Reply answerInvitation(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        JsonObject role = store.roleOfEmployee(r.path.get("employee_id"));
        if (role == null || !r.userId().equals(BackendStore.str(role, "user_id"))) return Reply.code("404", "No such invitation");
        if (!"PENDING".equals(BackendStore.str(role, "status"))) return Reply.code("400", "Invitation already answered");
        boolean accepted = r.body.has("approval_status") && r.body.get("approval_status").getAsBoolean();
        synchronized (store) {
            String status = accepted ? "ACTIVE" : "REJECTED";
            role.addProperty("status", status);
            role.getAsJsonObject("employee").addProperty("status", status);
            if (accepted) user.addProperty("roles", "EMPLOYEE");
        }
        JsonObject data = new JsonObject();
        data.add("tokens", accepted ? tokenPair(user, role) : new JsonObject());
        data.add("employee", role.get("employee"));
        return Reply.ok(data);
    }

    private Reply basicDetails(Req r) {
        JsonObject role = hrmsRole(r);
        if (role == null) return Reply.status(401, "Invalid auth token.");
        JsonObject data = new JsonObject();
        data.add("basic_details", role.get("employee"));
        return Reply.ok(data);
    }

    // ---- profile

    private Reply putProfile(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("mobile_no")) user.add(e.getKey(), e.getValue());
            }
        }
        return Reply.ok(user);
    }

    private Reply patchProfile(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        if (!r.userId().equals(r.path.get("id"))) return Reply.status(403, "Not your profile");
        return putProfile(r);
    }

    // ---- FCM

    private Reply addFcm(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject reg = r.body.deepCopy();
        String id = UUID.randomUUID().toString();
        reg.addProperty("id", id);
        reg.addProperty("user_id", r.userId());
        synchronized (store) {
            store.fcm.put(id, reg);
        }
        return Reply.ok(reg);
    }

    private Reply updateFcm(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject reg = store.fcm.get(r.path.get("id"));
            if (reg == null || !r.userId().equals(BackendStore.str(reg, "user_id"))) return Reply.code("404", "No such registration");
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("user_id")) reg.add(e.getKey(), e.getValue());
            }
            return Reply.ok(reg);
        }
    }

    // ---- jobs

    /** A posted job is stored as sent, with its id, its employer and the state a new job starts in. */
    private Reply postJob(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        if (BackendStore.str(r.body, "title") == null) return Reply.code("400", "Job title is required");
        JsonObject job = r.body.deepCopy();
        String id = UUID.randomUUID().toString();
        job.addProperty("id", id);
        job.addProperty("job_id", id);
        job.addProperty("employer_id", r.userId());
        job.addProperty("state", "UNDER_VERIFICATION");
        job.addProperty("created_at", System.currentTimeMillis());
        synchronized (store) {
            store.jobs.put(id, job);
        }
        return Reply.ok(job);
    }

    /** Jobs whose title or description holds the search text (all jobs without one), newest first, paged by page_no/page_size. */
    private Reply searchJobs(Req r) {
        String text = BackendStore.str(r.body, "text");
        String needle = text == null ? "" : text.trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject job : store.jobs.values()) {
                String hay = (job.get("title") + " " + job.get("description")).toLowerCase();
                if (needle.isEmpty() || hay.contains(needle)) found.add(0, withBookmark(job, r.userId()));
            }
        }
        int page = r.body.has("page_no") ? r.body.get("page_no").getAsInt() : 0;
        int size = r.body.has("page_size") ? Math.max(1, r.body.get("page_size").getAsInt()) : 20;
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) out.add(found.get(i));
        return Reply.ok(out);
    }

    private Reply jobDetails(Req r) {
        JsonObject job;
        synchronized (store) {
            job = store.jobs.get(r.path.get("job_id"));
            if (job != null) job = withBookmark(job, r.userId());
        }
        return job == null ? Reply.code("404", "Job not found") : Reply.ok(job);
    }

    private JsonObject withBookmark(JsonObject job, String userId) {
        JsonObject copy = job.deepCopy();
        copy.addProperty("is_bookmarked", userId != null && store.bookmarks.contains(userId + "/" + BackendStore.str(job, "id")));
        return copy;
    }

    private Reply bookmark(Req r, boolean add) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String jobId = BackendStore.str(r.body, "job_id");
        synchronized (store) {
            if (jobId == null || !store.jobs.containsKey(jobId)) return Reply.code("404", "Job not found");
            if (add) store.bookmarks.add(r.userId() + "/" + jobId);
            else store.bookmarks.remove(r.userId() + "/" + jobId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("job_id", jobId);
        data.addProperty("is_bookmarked", add);
        return Reply.ok(data);
    }

    private Reply reportJob(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String jobId = r.path.get("job_id");
        JsonObject report = r.body.deepCopy();
        report.addProperty("job_id", jobId);
        report.addProperty("user_id", r.userId());
        synchronized (store) {
            if (!store.jobs.containsKey(jobId)) return Reply.code("404", "Job not found");
            store.jobReports.add(report);
        }
        return Reply.ok(report);
    }

    // ---- short links (their replies are bare JSON objects)

    private Reply fetchShortLink(Req r) {
        JsonObject link = store.links.get(r.path.get("id"));
        if (link == null) return Reply.status(404, "No such link");
        JsonObject out = new JsonObject();
        out.add("long_url", link.get("long_url"));
        return new Reply(200, out);
    }

    private Reply linkImpression(Req r) {
        synchronized (store) {
            JsonObject link = store.links.get(r.path.get("id"));
            if (link == null) return Reply.status(404, "No such link");
            link.addProperty("impressions", link.get("impressions").getAsInt() + 1);
            return new Reply(200, link.deepCopy());
        }
    }

    // ---- tokens

    private JsonObject claims(JsonObject user, String kind, String scope) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", BackendStore.str(user, "id"));
        c.addProperty("kind", kind);
        c.addProperty("scope", scope);
        if (user.has("roles")) c.add("roles", user.get("roles"));
        if (user.has("name")) c.add("name", user.get("name"));
        return c;
    }

    private JsonObject hrmsClaims(JsonObject user, JsonObject business, String kind) {
        JsonObject c = claims(user, kind, "hrms");
        c.addProperty("hrms_user_id", BackendStore.str(user, "id"));
        c.add("hrms_roles", business.get("role"));
        c.add("hrms_role_id", business.get("id"));
        c.add("company_id", business.getAsJsonObject("company").get("id"));
        c.add("employee_id", business.get("employee_id"));
        return c;
    }

    /** {user, access_token, refresh_token[, role_id]} for the marketplace side, or for a business role. */
    private JsonObject tokens(JsonObject user, JsonObject business, boolean hrms) {
        JsonObject t = new JsonObject();
        t.add("user", user);
        if (hrms && business == null) return t;
        JsonObject access = hrms ? hrmsClaims(user, business, "access") : claims(user, "access", "marketplace");
        JsonObject refresh = hrms ? hrmsClaims(user, business, "refresh") : claims(user, "refresh", "marketplace");
        t.addProperty("access_token", store.token(access, store.accessTokenSeconds));
        t.addProperty("refresh_token", store.token(refresh, 30 * 24 * 3600L));
        if (hrms) {
            t.add("role_id", business.get("id"));
            synchronized (store) {
                store.lastRole.put(BackendStore.str(user, "id"), BackendStore.str(business, "id"));
            }
        }
        return t;
    }

    private JsonObject tokenPair(JsonObject user, JsonObject business) {
        JsonObject data = new JsonObject();
        data.add("magneto_tokens", tokens(user, null, false));
        data.add("hr_tokens", tokens(user, business, true));
        return data;
    }

    private static JsonArray page(List<JsonObject> items, Req r) {
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("page_size", 20));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return out;
    }

    // ---- plumbing

    private interface Handler {
        Reply handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(re.toString());
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private final class Req {
        JsonObject body = new JsonObject();
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        String token;
        JsonObject claims;

        String query(String name) {
            return query.get(name);
        }

        int intQuery(String name, int fallback) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The user of a valid access or temp token, else null. */
        JsonObject user() {
            if (claims == null || "refresh".equals(BackendStore.str(claims, "kind"))) return null;
            return store.user(BackendStore.str(claims, "user_id"));
        }

        String userId() {
            return BackendStore.str(claims, "user_id");
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", "200");
            o.addProperty("message", "OK");
            o.add("data", data);
            return new Reply(200, o);
        }

        /** A refusal inside a 200 reply, as the app reads it (code and error_message). */
        static Reply code(String code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            o.addProperty("error_message", message);
            return new Reply(200, o);
        }

        /** An HTTP error with the {"errors": [...]} body that ErrorMapper reads. */
        static Reply status(int status, String message) {
            JsonObject e = new JsonObject();
            e.addProperty("code", String.valueOf(status));
            e.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(e);
            JsonObject o = new JsonObject();
            o.add("errors", errors);
            return new Reply(status, o);
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = handle(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        byte[] out = new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            Req r = new Req();
            for (int i = 0; i < route.names.size(); i++) r.path.put(route.names.get(i), m.group(i + 1));
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) r.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                r.token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
                r.claims = store.verify(r.token);
                if (r.claims == null) return Reply.status(401, "Invalid auth token.");
            }
            return route.handler.handle(r);
        }
        return Reply.status(404, "No route for " + method + " " + path);
    }
}
