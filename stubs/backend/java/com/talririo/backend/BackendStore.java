// Stand-in for the app's backends (V2, HRMS, short links): the in-memory state of BackendServer.
// Users found by mobile number, their business roles, pending OTPs, FCM registrations and short
// links; tokens are JWTs signed here (HS256) and checked here, as the app decodes their claims.
package com.talririo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendStore {
    static final long OTP_VALID_MS = 5 * 60 * 1000L;
    static final int OTP_ATTEMPTS = 3;

    final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];
    /** How long an access token lives; a test may shorten it to see a 401. */
    public volatile long accessTokenSeconds = 3600;

    /** user id -> user (mobile_no, name, email, roles, language, profile fields ...) */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** marketplace company pages (CompanyResponse: id, popular_name, industry, ...), as recruiters pick or create them */
    final Map<String, JsonObject> companies = new LinkedHashMap<>();
    /** company reviews (ReviewRequest fields, with company_id and the reviewer's user_id) */
    final Map<String, JsonObject> companyReviews = new LinkedHashMap<>();
    /** reports users filed against company pages (company_id, user_id, reason, description) */
    final Map<String, JsonObject> companyReports = new LinkedHashMap<>();
    /** the reasons a user picks from to report a job or a company page (GET /api/enums/report?type=) */
    static final Map<String, List<String>> REPORT_REASONS = Map.of(
            "company", List.of("Fake company", "Asked for money", "Misleading information", "Abusive behaviour", "Other"),
            "job", List.of("Fake job", "Asked for money", "Wrong job details", "Other"));
    /** business role id -> role (user_id, role, status, company, employee_id) */
    final Map<String, JsonObject> businessRoles = new LinkedHashMap<>();
    /** mobile -> {otp, expires, attempts} */
    final Map<String, JsonObject> otps = new LinkedHashMap<>();
    /** fcm id -> registration */
    final Map<String, JsonObject> fcm = new LinkedHashMap<>();
    /** link id -> {long_url, impressions} */
    final Map<String, JsonObject> links = new LinkedHashMap<>();
    /** mobile -> the last SMS sent to it (the stand-in SMS gateway's outbox) */
    final Map<String, String> sms = new LinkedHashMap<>();
    /** user id -> business role id of the last role logged into */
    final Map<String, String> lastRole = new LinkedHashMap<>();
    /** Posted jobs by id, in posting order. */
    final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    /** "userId/jobId" of every bookmarked job. */
    final java.util.Set<String> bookmarks = new java.util.LinkedHashSet<>();
    final List<JsonObject> jobReports = new ArrayList<>();
    /** HRMS tables by id: departments, branches, shifts, shift assignments, attendance ledgers (one per
     * employee and date, with its punches), leave requests, attendance and payroll configs, payslips. */
    final Map<String, JsonObject> departments = new LinkedHashMap<>(), branches = new LinkedHashMap<>(),
            shifts = new LinkedHashMap<>(), shiftAssignments = new LinkedHashMap<>(), ledgers = new LinkedHashMap<>(),
            leaves = new LinkedHashMap<>(), attendanceConfigs = new LinkedHashMap<>(), payrollConfigs = new LinkedHashMap<>(),
            payslips = new LinkedHashMap<>(), trackingConfigs = new LinkedHashMap<>(),
            companyPayrollConfigs = new LinkedHashMap<>(), companyAttendanceConfigs = new LinkedHashMap<>(),
            regularisations = new LinkedHashMap<>(), salaryComponents = new LinkedHashMap<>(),
            offboardings = new LinkedHashMap<>(), userAttributes = new LinkedHashMap<>();
    /** The manager's reviews of staff (employee_id, given_by_id, comment_text, review_ratings). */
    final Map<String, JsonObject> reviews = new LinkedHashMap<>();
    /** Private staff-manager chat rooms (id, employee_ids of the two parties); headers and messages live in Firestore. */
    final Map<String, JsonObject> smeChats = new LinkedHashMap<>();
    /** Overtime and late-fine entries of staff days (attendance_ledger_id, employee_id, hours, rate, amount, is_active). */
    final Map<String, JsonObject> overtimes = new LinkedHashMap<>(), lateFines = new LinkedHashMap<>();
    /** Job applications by id: job_id, candidate_id, employer_id, state (the ATS tab). */
    final Map<String, JsonObject> applications = new LinkedHashMap<>();
    /** Calls a party of a job application asked the other's number for: job_application_id, caller_id, callee_id,
     * request_type; then the caller's feedback (start_time, call_connected, call_duration, feedback). */
    final Map<String, JsonObject> contacts = new LinkedHashMap<>();

    /** Hiring packages on sale (the plans catalogue), payment orders, purchases (user SLAs), custom plan and
     * callback requests. */
    final Map<String, JsonObject> packages = new LinkedHashMap<>(), orders = new LinkedHashMap<>(),
            purchases = new LinkedHashMap<>(), planRequests = new LinkedHashMap<>();
    /** The user's saved places (user_id, address). */
    final Map<String, JsonObject> userPlaces = new LinkedHashMap<>();
    /** Profile views: candidate_id, viewer_id, viewed_at (ms), one each time another user opens a candidate's profile. */
    final Map<String, JsonObject> profileViews = new LinkedHashMap<>();
    /** The candidates' profile sections (section: education, experience, certificate, achievement; user_id; the posted fields). */
    final Map<String, JsonObject> profileSections = new LinkedHashMap<>();
    /** App feedback the users sent: user_id, rating (1-5), feedback_details. */
    final Map<String, JsonObject> feedback = new LinkedHashMap<>();
    /** Users' records of in-app promo cards: user_id, card_id, views, action_taken. */
    final Map<String, JsonObject> inAppCardUsers = new LinkedHashMap<>();
    /** Feature polls put to users (the FeaturePollResponse fields the app reads; "user_ids": the users it is
     * put to, everyone when absent) and each user's record of a poll: user_id, poll_id, views, view_type, action, voted_at. */
    final Map<String, JsonObject> polls = new LinkedHashMap<>(), pollUsers = new LinkedHashMap<>();
    /** Identity-check (KYC gateway) transactions opened: user_id, idempotency_id, gateway_instance_id, keys, token. */
    final Map<String, JsonObject> kycTransactions = new LinkedHashMap<>();
    /** Education levels by the keys the job wizard posts (enum_qualification) and AddEducationActivity checks ages by. */
    static final String[] EDUCATION_LEVELS = {"BELOW_10TH", "10TH", "12TH", "DIPLOMA", "GRADUATE", "MASTERS", "PHD"};
    /** Their names, as a job's page shows its minimum education and the education list gives them (the app shows and
     * sends back these, and onboarding checks ages by Graduate, Masters, Phd). */
    static final String[] EDUCATION_NAMES = {"Below 10th", "10th pass", "12th pass", "Diploma", "Graduate", "Masters", "Phd"};
    /** The courses a candidate picks for an education entry: the level key the app checks ages and order by, and its name. */
    static final String[][] COURSES = {{"10th Pass", "10th Pass"}, {"10+2 Pass", "12th Pass"}, {"Diploma", "Diploma"},
            {"Graduate", "Graduate (B.A. or B.Com. or B.Sc.)"}, {"Masters", "Masters (M.A. or M.Com. or M.Sc.)"}, {"PhD", "PhD"}};
    /** The colleges and schools the institute search knows. */
    static final String[][] INSTITUTES = {{"mu", "University of Mumbai"}, {"du", "University of Delhi"},
            {"sxc", "St. Xavier's College Mumbai"}, {"puc", "Pune University"}, {"kv", "Kendriya Vidyalaya Andheri"}};
    static final String[] NOTICE_PERIODS = {"IMMEDIATE", "15_DAYS", "1_MONTH", "2_MONTHS", "3_MONTHS"};
    /** The industries a new company page picks from, and the staff sizes it states (the app's own size list). */
    static final String[][] INDUSTRIES = {{"RETAIL", "Retail"}, {"HOSPITALITY", "Hospitality"}, {"TRANSPORT", "Transport"},
            {"FOOD", "Food processing"}, {"MANUFACTURING", "Manufacturing"}, {"HEALTHCARE", "Healthcare"}, {"CONSTRUCTION", "Construction"}};
    static final String[] COMPANY_SIZES = {"1-9", "10-49", "50-249", "250-499", "500-999", "1,000-4,999", "5,000-9,999", "10,000+"};

    /** The payment gateway's own secret: it signs "order_id|payment_id" of each captured payment. */
    private final byte[] gatewaySecret = new byte[32];

    /** The payment gateway stand-in: the buyer pays a gateway order (a test's own call); returns the
     * payment id and signature the checkout hands back. Nothing else marks a payment paid. */
    public synchronized String[] pay(String gatewayOrderId) {
        String paymentId = "pay_" + Long.toString(Math.abs(random.nextLong()), 36);
        captured.put(paymentId, gatewayOrderId);
        return new String[]{paymentId, b64(hmac(gatewaySecret, gatewayOrderId + "|" + paymentId))};
    }

    /** The payments the gateway captured (payment id -> gateway order id), as its payment lookup answers them. */
    private final Map<String, String> captured = new java.util.HashMap<>();

    /** Whether the gateway captured that payment for that order (a backend's check of a payment id it was handed). */
    synchronized boolean captured(String gatewayOrderId, String paymentId) {
        return gatewayOrderId != null && gatewayOrderId.equals(captured.get(paymentId));
    }

    /** Whether a signature is the gateway's for that order and payment. */
    boolean paid(String gatewayOrderId, String paymentId, String signature) {
        if (gatewayOrderId == null || paymentId == null || signature == null) return false;
        return MessageDigest.isEqual(b64(hmac(gatewaySecret, gatewayOrderId + "|" + paymentId)).getBytes(StandardCharsets.UTF_8),
                signature.getBytes(StandardCharsets.UTF_8));
    }

    /** Credits an employer holds: bought minus used on unlocks. */
    public synchronized int credits(String userId) {
        int total = 0;
        for (JsonObject p : where(purchases, "user_id", userId)) total += p.get("keys_purchased").getAsInt();
        for (JsonObject a : where(applications, "employer_id", userId)) {
            if (a.has("credits_used")) total -= a.get("credits_used").getAsInt();
        }
        return total;
    }

    private void addPackage(String name, int credits, int mrp, int price, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("plan_name", name);
        p.addProperty("sla_type", type);
        p.addProperty("credits", credits);
        p.addProperty("mrp", mrp);
        p.addProperty("selling_price", price);
        p.addProperty("discount", mrp == 0 ? 0 : (mrp - price) * 100 / mrp);
        p.addProperty("expiry", 90 * 24); // hours
        p.addProperty("selling_price_exclusive_gst", Math.round(price / 1.18 / credits)); // a key's price before GST, shown "per key"
        p.addProperty("gst_amount", price - Math.round(price / 1.18));
        p.addProperty("is_offline_sale", false);
        p.addProperty("is_recommended_package", false);
        p.addProperty("total_user_bought", 0);
        JsonObject meta = new JsonObject();
        meta.addProperty("title", name);
        meta.addProperty("subtitle", credits + " credits");
        com.google.gson.JsonArray features = new com.google.gson.JsonArray();
        features.add(credits + " candidate unlocks");
        features.add("Valid for 90 days");
        meta.add("feature", features);
        p.add("meta", meta);
        insert(packages, p);
    }

    /** Stores a copy of o under a new id (also written as "id") in table. */
    synchronized JsonObject insert(Map<String, JsonObject> table, JsonObject o) {
        JsonObject row = o.deepCopy();
        String id = UUID.randomUUID().toString();
        row.addProperty("id", id);
        table.put(id, row);
        return row;
    }

    /** The rows of table whose key field equals value. */
    synchronized List<JsonObject> where(Map<String, JsonObject> table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table.values()) if (value != null && value.equals(str(o, key))) out.add(o);
        return out;
    }

    /** The attendance ledger of an employee for a date (yyyy-MM-dd), made on first use. */
    synchronized JsonObject ledger(String employeeId, String date) {
        for (JsonObject l : ledgers.values()) {
            if (employeeId.equals(str(l, "employee_id")) && date.equals(str(l, "date"))) return l;
        }
        JsonObject l = new JsonObject();
        l.addProperty("employee_id", employeeId);
        l.addProperty("date", date);
        l.addProperty("number_of_times_punched", 0);
        l.addProperty("is_present", false);
        l.addProperty("is_leave", false);
        l.addProperty("is_off_day", false);
        l.add("attendance_ledger_detail", new com.google.gson.JsonArray());
        return insert(ledgers, l);
    }

    /** The job catalogue the search routes answer from: categories, their specializations, each with its
     * roles and its skills: [key, name, importance HIGH/MEDIUM/LOW, skill_type ROLE/SPECIALIZATION/GENERIC]. */
    final com.google.gson.JsonArray categories = JsonParser.parseString("["
            + "{'key':'RETAIL','value':'Retail','specializations':["
            + " {'key':'STORE_OPS','value':'Store operations','priority':1,'roles':[{'key':'CASHIER','value':'Cashier'},{'key':'STORE_HELPER','value':'Store helper'}],"
            + "  'skills':[['BILLING','Billing','HIGH','ROLE'],['CASH_HANDLING','Cash handling','HIGH','ROLE'],['POS','POS machine','HIGH','ROLE'],['CUSTOMER_SERVICE','Customer service','HIGH','SPECIALIZATION'],"
            + "   ['STOCK_COUNT','Stock counting','HIGH','SPECIALIZATION'],['UPI','UPI payments','MEDIUM','GENERIC'],['PACKING','Packing','LOW','GENERIC']]}]},"
            + "{'key':'HOSPITALITY','value':'Hospitality','specializations':["
            + " {'key':'KITCHEN','value':'Kitchen','priority':1,'roles':[{'key':'COOK','value':'Cook'}],'skills':[['COOKING','Cooking','HIGH','ROLE'],['HYGIENE','Hygiene','HIGH','GENERIC']]}]},"
            + "{'key':'COOK','value':'Cook','specializations':["
            + " {'key':'CHEF','value':'Chef','priority':1,'roles':[{'key':'CHEF','value':'Chef'}],'skills':[['COOKING','Cooking','HIGH','ROLE']]}]}"
            + "]".replace('\'', '"')).getAsJsonArray();
    /** The place list the location routes answer from (the OSM service's stand-in). */
    final com.google.gson.JsonArray places = JsonParser.parseString("["
            + "{'place_id':'andheri-w','place_name':'Andheri West','locality':'Andheri West','city':'Mumbai','state':'Maharashtra','zip':'400058','street':'SV Road','lat':19.1364,'lon':72.8296},"
            + "{'place_id':'bandra-w','place_name':'Bandra West','locality':'Bandra West','city':'Mumbai','state':'Maharashtra','zip':'400050','street':'Hill Road','lat':19.0596,'lon':72.8295},"
            + "{'place_id':'koramangala','place_name':'Koramangala','locality':'Koramangala','city':'Bengaluru','state':'Karnataka','zip':'560034','street':'80 Feet Road','lat':12.9352,'lon':77.6245},"
            + "{'place_id':'connaught-place','place_name':'Connaught Place','locality':'Connaught Place','city':'New Delhi','state':'Delhi','zip':'110001','street':'Janpath','lat':28.6315,'lon':77.2167}"
            + "]".replace('\'', '"')).getAsJsonArray();

    /** The staff-management (HRMS) plans on sale: free up to 5 staff, paid, and a custom plan through sales. */
    final com.google.gson.JsonArray staffPlans = JsonParser.parseString("["
            + "{'id':'staff-free','sla_type':'FREEMIUM','plan_name':'Free','subtitle':'Up to 5 staff','allowed_staff':5,'active_staff':0,"
            + " 'display_features':['Attendance','Payroll'],'pricing':[{'id':'staff-free-year','mrp':0,'selling_price':0,'expiry_days':365,'pricing_type':'ANNUALLY'}]},"
            + "{'id':'staff-pro','sla_type':'PAID','plan_name':'Pro','subtitle':'Up to 50 staff','allowed_staff':50,'active_staff':0,'is_featured':true,"
            + " 'display_features':['Attendance','Payroll','Geo-fencing'],'pricing':[{'id':'staff-pro-month','mrp':1499,'selling_price':999,'discount':33,'expiry_days':30,'pricing_type':'MONTHLY'}]},"
            + "{'id':'staff-corporate','sla_type':'CUSTOM','plan_name':'Corporate','subtitle':'More than 50 staff','allowed_staff':0,'active_staff':0,"
            + " 'display_features':['Everything in Pro','A dedicated manager'],'pricing':[]}"
            + "]".replace('\'', '"')).getAsJsonArray();
    /** Contact-sales forms of the staff packages (form_type, phone, company, manage_plan_name, ..., user_id). */
    final Map<String, JsonObject> hrmsForms = new LinkedHashMap<>();

    /** The learning catalogue: topics and their (video) blogs; user_id + "|" + blog id of each like. */
    final com.google.gson.JsonArray topics = JsonParser.parseString("["
            + "{'_id':'topic-interviews','topic_name':'Interview tips','description':'Get ready for your interview','meta':{'number_of_blogs':2,'number_of_quizzes':0},"
            + " 'blogs':[{'_id':'blog-first-day','title':'Your first interview','blog_type':'VIDEO','media_url':'https://www.youtube.com/watch?v=intro01','short_content':'What to bring and say',"
            + "   'meta':{'author_name_or_channel':'Talririo Learn'}},"
            + "  {'_id':'blog-salary','title':'Talking about salary','blog_type':'VIDEO','media_url':'https://www.youtube.com/watch?v=salary1','short_content':'Ask for what you are worth',"
            + "   'meta':{'author_name_or_channel':'Talririo Learn'}}]}"
            + "]".replace('\'', '"')).getAsJsonArray();
    final java.util.Set<String> blogLikes = new java.util.LinkedHashSet<>();
    /** The quiz catalogue (a guess at its content): each quiz with its questions and options (is_correct marks the right ones);
     *  the users' plays (user_quiz_id -> id, user_id, quiz_definition_id, status STARTED/COMPLETED/TIME_UP, marks, passed). */
    final com.google.gson.JsonArray quizzes = JsonParser.parseString("["
            + "{'_id':'quiz-safety','title':'Safety at work','description':'Five minutes on staying safe at work','is_featured':true,'pass_percentage':50,"
            + " 'meta':{'time_limit_minutes':5,'total_marks':2},'quiz_criteria':{'max_number_of_questions':2},"
            + " 'questions':[{'question_id':'q-fire','question_type':'SINGLE_SELECT_MCQ','question_format':'TEXT','meta':{'question_text':'A fire starts. What first?'},"
            + "   'options':[{'option_id':'q-fire-a','option_type':'TEXT','option_text':'Raise the alarm','is_correct':true},{'option_id':'q-fire-b','option_type':'TEXT','option_text':'Finish the task','is_correct':false}]},"
            + "  {'question_id':'q-lift','question_type':'SINGLE_SELECT_MCQ','question_format':'TEXT','meta':{'question_text':'How to lift a heavy box?'},"
            + "   'options':[{'option_id':'q-lift-a','option_type':'TEXT','option_text':'Bend the back','is_correct':false},{'option_id':'q-lift-b','option_type':'TEXT','option_text':'Bend the knees','is_correct':true}]}]}"
            + "]".replace('\'', '"')).getAsJsonArray();
    final Map<String, JsonObject> userQuizzes = new LinkedHashMap<>();

    BackendStore() {
        random.nextBytes(secret);
        random.nextBytes(gatewaySecret);
        addPackage("Starter", 10, 1200, 999, "PAID");
        addPackage("Growth", 30, 3600, 2499, "PAID");
        addPackage("Free", 1, 0, 0, "FREEMIUM");
    }

    public synchronized JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (mobile.equals(str(u, "mobile_no"))) return u;
        }
        return null;
    }

    synchronized JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        String id = UUID.randomUUID().toString();
        u.addProperty("id", id);
        u.addProperty("mobile_no", mobile);
        u.addProperty("is_new", true);
        u.addProperty("is_onboarding_completed", false);
        users.put(id, u);
        return u;
    }

    /** A company page another recruiter created earlier (as POST /api/company stores it). */
    public synchronized JsonObject addCompany(String name, String industry) {
        JsonObject c = new JsonObject();
        c.addProperty("popular_name", name);
        c.addProperty("industry", industry);
        return insert(companies, c);
    }

    /** A review someone left on a company page earlier (as POST /api/reviews stores it). */
    public synchronized JsonObject addReview(String companyId, String userId, int rating, String title, String text) {
        JsonObject r = new JsonObject();
        r.addProperty("company_id", companyId);
        r.addProperty("user_id", userId);
        r.addProperty("overall_rating", rating);
        r.addProperty("review_title", title);
        r.addProperty("review_description", text);
        r.addProperty("created_at", BackendServer.utcNow());
        return insert(companyReviews, r);
    }

    /** A business owner who signed up, onboarded and last worked in their business on an earlier visit. */
    public synchronized JsonObject returningOwner(String mobile, String name, String companyName) {
        JsonObject u = newUser(mobile);
        u.addProperty("is_new", false);
        u.addProperty("is_onboarding_completed", true);
        u.addProperty("name", name);
        u.addProperty("company_name", companyName);
        JsonObject role = addBusinessRole(str(u, "id"), "BUSINESS_OWNER", "ACTIVE", companyName);
        lastRole.put(str(u, "id"), str(role, "id"));
        return u;
    }

    /** A role the user holds in a business; the owner's role also creates the business. */
    public synchronized JsonObject addBusinessRole(String userId, String role, String status, String companyName) {
        JsonObject company = new JsonObject();
        company.addProperty("id", UUID.randomUUID().toString());
        company.addProperty("name", companyName);
        company.addProperty("popular_name", companyName); // the name the app's CompanyResponse shows
        company.addProperty("created_at", BackendServer.utcNow()); // the business's start (its free staff plan runs from it)
        if ("BUSINESS_OWNER".equals(role)) { // the business is also the owner's company (the profile's company_id, its page by that id)
            company.addProperty("verification_status", "UNVERIFIED"); // until it sends its documents
            if (users.get(userId) != null && !users.get(userId).has("company_id")) users.get(userId).addProperty("company_id", str(company, "id"));
        }
        return addBusinessRole(userId, role, status, company, new JsonObject());
    }

    /** The company of a business by its id (the owner's company page), or null. */
    synchronized JsonObject businessCompany(String companyId) {
        for (JsonObject r : businessRoles.values()) {
            if (r.has("company") && r.get("company").isJsonObject() && companyId.equals(str(r.getAsJsonObject("company"), "id"))) return r.getAsJsonObject("company");
        }
        return null;
    }

    /** A role in an existing business; employee holds the staff record's own fields (name, designation, ...). */
    synchronized JsonObject addBusinessRole(String userId, String role, String status, JsonObject company, JsonObject employee) {
        JsonObject r = new JsonObject();
        String id = UUID.randomUUID().toString();
        r.addProperty("id", id);
        r.addProperty("user_id", userId);
        r.addProperty("role", role);
        r.addProperty("status", status);
        r.add("company", company);
        String employeeId = UUID.randomUUID().toString();
        r.addProperty("employee_id", employeeId);
        employee.addProperty("id", employeeId);
        employee.addProperty("status", status);
        employee.addProperty("user_role", role);
        employee.add("company_id", company.get("id"));
        employee.add("company", company);
        employee.add("user", users.get(userId));
        r.add("employee", employee);
        r.add("user", users.get(userId));
        businessRoles.put(id, r);
        return r;
    }

    /** The business role holding a staff record. */
    synchronized JsonObject roleOfEmployee(String employeeId) {
        for (JsonObject r : businessRoles.values()) {
            if (employeeId.equals(str(r, "employee_id"))) return r;
        }
        return null;
    }

    synchronized List<JsonObject> rolesOf(String userId, String status, String role) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : businessRoles.values()) {
            if (!userId.equals(str(r, "user_id"))) continue;
            if (status != null && !status.equals(str(r, "status"))) continue;
            if (role != null && !role.equals(str(r, "role"))) continue;
            out.add(r);
        }
        return out;
    }

    /** Stores a short link and returns its id, as the link service does when a link is made. */
    public synchronized String addShortLink(String longUrl) {
        String id = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 7);
        JsonObject l = new JsonObject();
        l.addProperty("long_url", longUrl);
        l.addProperty("impressions", 0);
        links.put(id, l);
        return id;
    }

    /** Stores a job an employer posts (as POST /api/jobs does): its id, employer and review state. */
    public synchronized JsonObject addJob(String employerId, JsonObject posted) {
        JsonObject job = posted.deepCopy();
        String id = UUID.randomUUID().toString();
        job.addProperty("id", id);
        job.addProperty("job_id", id);
        job.addProperty("employer_id", employerId);
        job.addProperty("state", "UNDER_VERIFICATION");
        job.addProperty("created_at", BackendServer.utcNow()); // the app reads a job's created_at as a UTC ISO date
        jobs.put(id, job);
        return job;
    }

    /** A candidate (a new user with that mobile and name) applied to the job earlier (as POST /api/jobapplication stores it). */
    public synchronized JsonObject addApplication(String jobId, String candidateMobile, String name) {
        JsonObject candidate = newUser(candidateMobile);
        candidate.addProperty("name", name);
        candidate.addProperty("last_seen_at", System.currentTimeMillis()); // applying, they were seen
        return newApplication(new JsonObject(), jobId, candidate.get("id").getAsString());
    }

    /** Stores a's application of the candidate to the job (APPLIED, with its own candidate-recruiter chat) and
     * writes its chat header. */
    synchronized JsonObject newApplication(JsonObject a, String jobId, String candidateId) {
        a.addProperty("job_id", jobId);
        a.addProperty("candidate_id", candidateId);
        a.add("employer_id", jobs.get(jobId).get("employer_id"));
        a.addProperty("state", "APPLIED");
        a.addProperty("created_at", System.currentTimeMillis());
        a.addProperty("chat_id", UUID.randomUUID().toString());
        JsonObject row = insert(applications, a);
        chatHeader(row);
        return row;
    }

    /** The moves an application allows from each state (the intermediate states the app sends, as the
     * header's next_states), and the state each move lands in. */
    static final java.util.Map<String, java.util.List<String>> NEXT_STATES = java.util.Map.of(
            "APPLIED", java.util.List.of("INTERVIEW_SCHEDULE", "HIRE", "REJECT"),
            "INTERVIEW_SCHEDULED", java.util.List.of("HIRE", "REJECT"),
            "HIRED", java.util.List.of("REJECT_OFFER"),
            "REJECTED", java.util.List.of("RE_OPEN"),
            "OFFER_REJECTED", java.util.List.of("RE_OPEN"));
    static final java.util.Map<String, String> LANDS_IN = java.util.Map.of("INTERVIEW_SCHEDULE", "INTERVIEW_SCHEDULED",
            "HIRE", "HIRED", "REJECT", "REJECTED", "REJECT_OFFER", "OFFER_REJECTED", "RE_OPEN", "APPLIED");

    /** Writes the application's chat header where the recruiter's ATS lists read it (Firestore stand-in):
     * app_headers/{job_id}/headers/{chat_id}, with its state, parties and the candidate's name; and the candidate's
     * chat list's copy under app_headers/{candidate_id}. */
    synchronized void chatHeader(JsonObject a) {
        java.util.Map<String, Object> h = new java.util.HashMap<>();
        JsonObject candidate = users.get(str(a, "candidate_id"));
        h.put("chat_id", str(a, "chat_id"));
        h.put("state", str(a, "state"));
        h.put("next_states", NEXT_STATES.getOrDefault(str(a, "state"), java.util.List.of()));
        h.put("job_application_id", str(a, "id"));
        h.put("job_id", str(a, "job_id"));
        h.put("candidate_id", str(a, "candidate_id"));
        h.put("recruiter_id", str(a, "employer_id"));
        h.put("name", candidate == null ? null : str(candidate, "name"));
        h.put("created_at", com.google.firebase.Timestamp.now());
        if (a.has("unlocked_at")) { // an unlock holds for 30 days
            h.put("unlock_expiry_timestamp", new com.google.firebase.Timestamp(new java.util.Date(a.get("unlocked_at").getAsLong() + 30L * 24 * 3600 * 1000)));
        }
        com.google.firebase.firestore.FirebaseFirestore.getInstance()
                .collection("app_headers/" + str(a, "job_id") + "/headers").document(str(a, "chat_id")).set(h);
        // the candidate's copy, in the candidate's own header group (the profile's header_group_id), named by the job
        java.util.Map<String, Object> mine = new java.util.HashMap<>(h);
        mine.put("name", str(jobs.get(str(a, "job_id")), "title"));
        com.google.firebase.firestore.FirebaseFirestore.getInstance()
                .collection("app_headers/" + str(a, "candidate_id") + "/headers").document(str(a, "chat_id")).set(mine);
    }

    /** A user other than the candidate opened the candidate's profile (as GET /api/candidate/{id} records it). */
    public synchronized void addProfileView(String candidateId, String viewerId) {
        JsonObject pv = new JsonObject();
        pv.addProperty("candidate_id", candidateId);
        pv.addProperty("viewer_id", viewerId);
        pv.addProperty("viewed_at", System.currentTimeMillis());
        insert(profileViews, pv);
    }

    /** A shift of a business (a test's setup, as the shift screen adds one: name, HH:mm times). */
    public synchronized JsonObject addShift(String companyId, String name, String start, String end) {
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.addProperty("start_time", start);
        s.addProperty("end_time", end);
        s.addProperty("company_id", companyId);
        return insert(shifts, s);
    }

    /** A poll the platform puts to users (as its poll admin creates one); the stored row, with its new id. */
    public synchronized JsonObject addPoll(JsonObject poll) {
        return insert(polls, poll);
    }

    /** Copies of the rows of an HRMS table named as its field here ("departments", "shifts", ...), for tests to read what was stored. */
    public synchronized List<JsonObject> rows(String table) {
        try {
            @SuppressWarnings("unchecked")
            Map<String, JsonObject> t = (Map<String, JsonObject>) BackendStore.class.getDeclaredField(table).get(this);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : t.values()) out.add(o.deepCopy());
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(table, e);
        }
    }

    /** Copies of the stored bookmarks, each "userId/jobId". */
    public synchronized List<String> bookmarks() {
        return new ArrayList<>(bookmarks);
    }

    /** Copies of the stored job reports (job_id, user_id, reason, description). */
    public synchronized List<JsonObject> jobReports() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : jobReports) out.add(r.deepCopy());
        return out;
    }

    /** The last text "sent" to a mobile number, as a phone would receive it. */
    public synchronized String lastSmsTo(String mobile) {
        return sms.get(mobile);
    }

    public synchronized JsonObject user(String id) {
        return users.get(id);
    }

    public synchronized JsonObject fcmRegistration(String id) {
        return fcm.get(id);
    }

    // ---- tokens

    String token(JsonObject claims, long seconds) {
        long now = System.currentTimeMillis() / 1000L;
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + seconds);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(new Gson().toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(sign(head + "." + body));
    }

    /** The claims of a token this store signed and that has not expired, else null. */
    JsonObject verify(String token) {
        if (token == null) return null;
        String[] p = token.split("\\.");
        if (p.length != 3) return null;
        if (!MessageDigest.isEqual(sign(p[0] + "." + p[1]), Base64.getUrlDecoder().decode(p[2]))) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000L) return null;
        return claims;
    }

    private byte[] sign(String data) {
        return hmac(secret, data);
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
