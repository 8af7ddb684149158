// Replacement for the app's server, which can't be had: a small HTTP server serving the routes the app calls
// (main API under /api/, exam engine under /exam/) from stubs/server/data.json, keeping what the app sends in memory;
// files under /media/ come from stubs/server/media/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * All state is static and shared by every request: db, the two token maps and the id counter.
 * handle runs route while holding the class lock, and reset and ensureStarted are synchronized on
 * that same lock, so requests are served one at a time against a single in-memory copy of the
 * data.
 */
public class StubServer {

    /**
     * The port and the data path come from the system properties stubserver.port and
     * stubserver.data. The default data path is relative, so it resolves against the working
     * directory of the JVM.
     */
    public static final int PORT = Integer.getInteger("stubserver.port", 8089);
    static final String DATA = System.getProperty("stubserver.data", "stubs/server/data.json");
    /**
     * Used by page. For example, 23 items give 3 pages, and ?page=3 returns items 20 to 22.
     */
    static final int PAGE_SIZE = 10;
    /**
     * serializeNulls makes properties holding JSON null appear as null in the response instead of
     * being dropped. Examples are student_progress_id when there is no progress, and body fields
     * copied with add that were absent.
     */
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static HttpServer server;
    /** data.json plus everything the app has sent since the last reset. */
    static JsonObject db;
    /** access token -> student id; exam tokens are kept apart. */
    static final Map<String, String> tokens = new HashMap<>(), examTokens = new HashMap<>();
    /**
     * One counter serves every list, so ids are unique across all stored lists, not just within
     * each list. reset sets it back to 9001.
     */
    static int nextId;

    public static void main(String[] args) throws IOException {
        // When ensureStarted met a BindException, server stays null and this prints that the port
        // is taken.
        ensureStarted();
        System.out.println(server == null ? "Port " + PORT + " is already in use"
                : "Stub server on http://127.0.0.1:" + PORT + "/api/ and /exam/");
    }

    /** Starts the server once per JVM; a port already bound is taken as the server being up. */
    public static synchronized void ensureStarted() {
        // A second call returns at once. Because the method is synchronized, concurrent first
        // callers wait instead of binding twice.
        if (server != null) return;
        try {
            // The data is loaded before binding, so no request can arrive before db exists. A
            // missing data file throws an IOException that is not a BindException, and it surfaces
            // as the RuntimeException below.
            reset();
            // Binds to loopback only. A backlog of 0 asks HttpServer for the system default.
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            // One context on "/" sends every path to handle, and route does the dispatching.
            s.createContext("/", StubServer::handle);
            s.start();
            // server is assigned only after start succeeds, so a failed bind leaves it null and a
            // later call tries again.
            server = s;
        } catch (BindException e) {
            // another class loader of this JVM (or another process) already serves the port
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rereads data.json, which throws away everything the app has sent. Each writable list that
     * data.json lacks is created empty, so getAsJsonArray on these names returns an array.
     * Clearing both token maps invalidates every earlier login, and ids restart at 9001.
     */
    static synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String k : new String[]{"progress", "media", "submissions", "records", "answers", "feedback", "practice",
                "messages", "devices", "apps", "fc_tokens", "active_users", "durations", "subscriptions"})
            if (!db.has(k)) db.add(k, new JsonArray());
        tokens.clear();
        examTokens.clear();
        nextId = 9001;
    }

    /**
     * Any exception thrown by route becomes a 500 with an error envelope whose message is the
     * exception's text. Examples are a NumberFormatException from a non-numeric query value, or
     * invalid JSON in the body.
     */
    static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            synchronized (StubServer.class) {
                Object[] r = route(ex);
                code = (Integer) r[0];
                out = r[1];
            }
        } catch (Exception e) {
            code = 500;
            out = envelope("error", String.valueOf(e), null);
        }
        // Only media produces a byte[] body, which is sent unchanged. Every other body is
        // serialized with GSON as UTF-8 JSON.
        boolean file = out instanceof byte[];
        byte[] bytes = file ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        // The length is passed up front. A length of 0, as for an empty media file, makes
        // HttpServer use chunked encoding instead, and closing the stream still ends the response.
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A file of the file store (the media folder beside data.json), as it is stored. */
    static Object[] media(String name) throws IOException {
        // The folder named media is taken beside the data file. name is the raw, not URL-decoded,
        // rest of the path, so /media/a%20b.pdf looks for a file literally named a%20b.pdf.
        java.nio.file.Path file = Paths.get(DATA).resolveSibling("media").resolve(name);
        return Files.isRegularFile(file) ? reply(200, Files.readAllBytes(file)) : reply(404, envelope("error", "Not found", null));
    }

    /**
     * The status code paired with a body: a JsonElement, or a byte[] for a stored file.
     */
    static Object[] reply(int code, Object body) {
        return new Object[]{code, body};
    }

    /**
     * The request body is read in full before any routing, including for test routes and media.
     */
    static Object[] route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String verb = ex.getRequestMethod();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        // String.valueOf turns a missing header into the text "null", so the startsWith checks
        // below need no null test.
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // The body is parsed as JSON only when there is one and it is not multipart. A body that
        // is not a JSON object throws, and handle turns that into a 500.
        JsonObject body = raw.length > 0 && !ctype.startsWith("multipart")
                ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        // Test routes ignore the verb and need no token. The 7 skipped characters are "/_test/".
        if (path.startsWith("/_test/")) return testRoute(path.substring(7), q);
        if (verb.equals("GET") && path.startsWith("/media/")) return media(path.substring(7));
        boolean exam = path.startsWith("/exam/");
        if (!exam && !path.startsWith("/api/")) return reply(404, envelope("error", "Not found", null));
        // For example, /api/student-progress/9003 gives name "student-progress" and id "9003".
        // Further segments are ignored. A bare /api/ gives name "", which no case matches.
        String[] seg = path.substring(exam ? 6 : 5).split("/");
        String name = seg[0], id = seg.length > 1 ? seg[1] : null;

        // routes reached without a token
        switch (verb + " " + name) {
            case "POST login": return login(body);
            case "GET app-version":
                return ok(filter(db.getAsJsonArray("app_version"), q, "content_app_id", "os_type"), "App version");
            // A copy of the whole request body is kept under a new app_id. login later reads
            // model_info, os_info and os_type from this record when building the device row.
            case "POST app-registration": {
                JsonObject app = body.deepCopy();
                app.addProperty("app_id", newId());
                db.getAsJsonArray("apps").add(app);
                return ok(list(field(app, "app_id")), "Registered");
            }
            case "POST pre-login-check": {
                JsonArray devices = filter(db.getAsJsonArray("devices"), "username", str(body, "username"));
                JsonObject res = new JsonObject();
                res.add("devices", devices);
                res.addProperty("count", devices.size());
                return ok(list(res), devices.size() + " active device(s)");
            }
            // Drops every device row of the user and every main-API token that maps to that
            // student's id. Exam tokens stay valid. An unknown username still gets a success
            // reply.
            case "POST force-logout": {
                String user = str(body, "username");
                remove(db.getAsJsonArray("devices"), "username", user);
                JsonObject s = find(db.getAsJsonArray("students"), "username", user);
                if (s != null) tokens.values().removeIf(v -> v.equals(str(s, "id")));
                return ok(new JsonArray(), "Logged out of all devices");
            }
            case "GET classes":
                return page(filter(db.getAsJsonArray("classes"), q, "org_id"), q);
            case "GET skip-login":
                // With no ?type, filter returns all content.
                return page(filter(db.getAsJsonArray("content"), "_type", q.get("type")), q);
        }

        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // The scheme is compared case-insensitively, so both "Bearer x" and "bearer x" yield "x".
        // A header with any other scheme counts as no token.
        String token = auth != null && auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7).trim() : null;
        // /exam/ paths look tokens up only in examTokens and /api/ paths only in tokens, so a
        // token from one login kind gets 401 on the other prefix.
        String sid = token == null ? null : (exam ? examTokens : tokens).get(token);
        if (sid == null) return reply(401, envelope("error", "Unauthenticated", null));
        JsonObject student = find(db.getAsJsonArray("students"), "id", sid);

        switch (verb + " " + name) {
            // ---- account
            case "POST logout": {
                // Removes the token from the main-API map and the device row whose id equals the
                // body's app_id.
                tokens.remove(token);
                remove(db.getAsJsonArray("devices"), "id", str(body, "app_id"));
                return ok(new JsonArray(), "Logged out");
            }
            case "PUT change-password":
            case "POST change-password":
                // The stored password must equal current_password, else 422. The new password
                // lives only in memory until the next reset.
                if (!str(student, "password").equals(str(body, "current_password")))
                    return reply(422, envelope("error", "Current password is wrong", null));
                student.addProperty("password", str(body, "new_password"));
                return ok(new JsonArray(), "Password changed");
            case "GET get-active-language-pair-details":
                return ok(filter(db.getAsJsonArray("language_pairs"), "student_id", sid), "Active language pair");
            case "GET language-pair":
                return ok(filter(db.getAsJsonArray("language_pairs"), "student_id", sid), "Language pairs");
            // Each call adds another pair and never replaces one, so the two GET routes above
            // return every pair the student has set. language_pair_id repeats the new id.
            case "POST language-pair": {
                JsonObject p = new JsonObject();
                p.addProperty("id", newId());
                p.addProperty("language_pair_id", str(p, "id"));
                p.addProperty("student_id", sid);
                p.addProperty("status", "1");
                p.addProperty("iso_639_1_src", str(body, "source"));
                p.addProperty("iso_639_1_dest", str(body, "destination"));
                p.addProperty("content_app_id", str(body, "content_app_id"));
                db.getAsJsonArray("language_pairs").add(p);
                return ok(list(p), "Language pair set");
            }
            // store adds id, _student_id and created, and the reply carries the whole stored
            // record.
            case "POST add-fc-token":
                return ok(list(store("fc_tokens", body, sid)), "Token added");
            case "POST active-user-count":
                store("active_users", body, sid);
                return ok(new JsonArray(), "Recorded");

            // ---- dashboard
            case "GET student":
                return ok(list(student), "Student details");
            // Subscriptions come from data.json or from the _test/subscription route. None gives
            // success with empty data, and the pending counts are fixed at 0.
            case "GET get-subscription-details": {
                JsonArray subs = filter(db.getAsJsonArray("subscriptions"), "_student_id", sid);
                if (subs.size() == 0) return ok(new JsonArray(), "No subscription");
                JsonObject d = new JsonObject();
                d.add("subscription", subs);
                d.addProperty("android_pending", 0);
                d.addProperty("ios_pending", 0);
                return ok(list(d), "Subscription details");
            }
            // Averages the body fields whose names start with rat_, skipping empty ones. For
            // example, rat_1=4, rat_2=5 and rat_3="" give sum 9 and n 2, so rat_avg is "4.5". A
            // non-numeric rating throws, giving a 500.
            case "POST feedback": {
                JsonObject f = store("feedback", body, sid);
                f.addProperty("feedback_id", str(f, "id"));
                float sum = 0, n = 0;
                for (Map.Entry<String, JsonElement> e : body.entrySet())
                    if (e.getKey().startsWith("rat_") && !str(body, e.getKey()).isEmpty()) {
                        sum += Float.parseFloat(str(body, e.getKey()));
                        n++;
                    }
                f.addProperty("rat_avg", n == 0 ? "0" : String.valueOf(sum / n));
                return ok(list(field(f, "feedback_id")), "Thank you for your feedback");
            }
            case "GET feedback":
                return ok(filter(db.getAsJsonArray("feedback"), "_student_id", sid), "Feedback");

            // ---- content
            case "GET explore-yourself": {
                // Filters chain by _type, then ?mode, then _parent_id, and each step is skipped
                // when its parameter was not sent. Each item is a copy carrying the student's
                // progress.
                JsonArray items = filter(db.getAsJsonArray("content"), "_type", q.get("type"));
                items = filter(filter(items, q, "mode"), "_parent_id", q.get("parent_id"));
                JsonArray res = new JsonArray();
                for (JsonElement e : items) res.add(withProgress(e.getAsJsonObject(), sid));
                return page(res, q);
            }
            case "POST student-progress": {
                // Keeps one progress record per student and content_id: the first POST creates it,
                // and later POSTs copy every body field over it.
                JsonObject p = find(filter(db.getAsJsonArray("progress"), "_student_id", sid), "content_id", str(body, "content_id"));
                if (p == null) p = store("progress", new JsonObject(), sid);
                for (Map.Entry<String, JsonElement> e : body.entrySet()) p.add(e.getKey(), e.getValue());
                return ok(list(field(p, "id")), "Saved successfully");
            }
            case "PUT student-progress": {
                // Looks up the record by the id in the path. A body that holds imp at all sets imp
                // to "0", whatever its value.
                JsonObject p = find(filter(db.getAsJsonArray("progress"), "_student_id", sid), "id", id);
                if (p == null) return reply(404, envelope("error", "No such record", null));
                if (body.has("imp")) p.addProperty("imp", "0");
                // notes comes from the query, not the body. With an empty body and no ?notes,
                // q.get gives null and notes becomes JSON null.
                if (q.containsKey("notes") || body.size() == 0) p.addProperty("notes", q.get("notes"));
                return ok(list(field(p, "id")), "Updated successfully");
            }
            case "GET student-progress": {
                JsonArray res = new JsonArray();
                for (JsonElement e : filter(filter(db.getAsJsonArray("progress"), "_student_id", sid), q, "mode")) {
                    JsonObject p = e.getAsJsonObject();
                    // Progress is joined to content where content_id equals base_content_id. Rows
                    // are skipped when no content matches, when ?type differs from the content's
                    // _type, or when ?note=1 and the notes are empty.
                    JsonObject c = find(db.getAsJsonArray("content"), "base_content_id", str(p, "content_id"));
                    if (c == null || q.get("type") != null && !q.get("type").equals(str(c, "_type"))
                            || "1".equals(q.get("note")) && str(p, "notes").isEmpty()) continue;
                    JsonObject n = new JsonObject();
                    n.addProperty("id", str(p, "id"));
                    n.addProperty("base_content_id", str(c, "base_content_id"));
                    n.addProperty("content", str(c, "content"));
                    n.addProperty("description", str(c, "description"));
                    n.addProperty("notes", str(p, "notes"));
                    n.addProperty("imp", str(p, "imp"));
                    n.addProperty("created", str(p, "created"));
                    n.addProperty("derived_img", str(c, "img"));
                    res.add(n);
                }
                // An empty result is sent unpaged with the message "No notes found", so page_count
                // and current_page stay 1.
                return res.size() == 0 ? ok(res, "No notes found") : page(res, q);
            }
            case "GET get-student-proficiency": {
                JsonArray res = filter(filter(db.getAsJsonArray("proficiency"), "user_id", sid), q, "mode");
                return ok(res, res.size() == 0 ? "No progress yet" : "Proficiency");
            }
            case "POST content-media-duration": {
                JsonObject d = store("durations", body, sid);
                // media_id repeats the new id as a JSON number while id stays a string. A later
                // PUT content-media-duration/{media_id} therefore finds the record by id.
                d.addProperty("media_id", Integer.parseInt(str(d, "id")));
                return ok(list(field(d, "media_id")), "Recorded");
            }
            case "PUT content-media-duration": {
                // An unknown id, or one belonging to another student, still gets a success reply
                // with nothing changed.
                JsonObject d = find(filter(db.getAsJsonArray("durations"), "_student_id", sid), "id", id);
                if (d != null) d.add("end_time", body.get("end_time"));
                return ok(new JsonArray(), "Updated");
            }
            case "GET content-video":
                return ok(filter(db.getAsJsonArray("content_videos"), q, "mode"), "Videos");
            case "GET live-class-get":
                return page(filter(db.getAsJsonArray("live_classes"), q, "course_code", "content_id", "division_id"), q);
            case "GET live-class-schedule":
                return ok(filter(filter(db.getAsJsonArray("live_schedules"), "course_code", q.get("courseCode")),
                        "division_id", q.get("division_id")), "Live classes");
            case "POST LiveClassJoin": {
                // the token is the meeting's join link
                if (str(body, "meetingId").isEmpty() || find(db.getAsJsonArray("live_schedules"), "meetingId", str(body, "meetingId")) == null)
                    return ok(new JsonArray(), "No such meeting");
                JsonObject t = new JsonObject();
                t.addProperty("token", "https://meet.example/join?meetingID=" + str(body, "meetingId") + "&token=" + UUID.randomUUID());
                return ok(list(t), "Joined");
            }
            case "GET get-subject-wise-content": {
                // the subject's topic (topic_id), its subtopics and their units, each with its recorded videos
                String topic = q.get("topic_id");
                JsonArray[] levels = {new JsonArray(), new JsonArray(), new JsonArray()};
                for (JsonElement e : filter(db.getAsJsonArray("content"), q, "mode")) {
                    JsonObject c = e.getAsJsonObject(), r = new JsonObject();
                    // A content _type of 2, 3 or 4 maps to level 0, 1 or 2 (topic, subtopic,
                    // unit). Any other number is skipped by the range check, and a non-numeric
                    // _type throws.
                    int level = Integer.parseInt(str(c, "_type")) - 2;
                    JsonObject parent = find(db.getAsJsonArray("content"), "base_content_id", str(c, "_parent_id"));
                    // The topic an item belongs to is its own id for a topic, its parent for a
                    // subtopic, and its parent's parent for a unit. For example, a unit whose
                    // parent subtopic has _parent_id 12 belongs to topic 12 and is kept when
                    // topic_id=12 or topic_id is absent.
                    String topicOf = level == 0 ? str(c, "base_content_id") : level == 1 ? str(c, "_parent_id") : str(parent, "_parent_id");
                    if (level < 0 || level > 2 || topic != null && !topic.equals(topicOf)) continue;
                    r.addProperty("content", str(c, "content"));
                    r.addProperty("content_id", str(c, "base_content_id"));
                    r.add("video", filter(db.getAsJsonArray("recorded_videos"), "content_id", str(c, "base_content_id")));
                    levels[level].add(r);
                }
                JsonObject res = new JsonObject();
                res.add("topic", levels[0]);
                res.add("subtopic", levels[1]);
                res.add("unit", levels[2]);
                return ok(list(res), "Subject wise content");
            }

            // ---- homework
            case "GET student-activity": {
                JsonArray res = new JsonArray();
                for (JsonElement e : filter(db.getAsJsonArray("activities"), q, "activity_type", "mode")) {
                    // Works on a copy, so merging in the submission leaves the activity in db
                    // untouched. Only activities of the student's own division are listed.
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    if (!str(a, "division_id").equals(str(student, "division_id"))) continue;
                    JsonObject s = find(filter(db.getAsJsonArray("submissions"), "_student_id", sid), "activity_id", str(a, "activity_id"));
                    // Status becomes "1" once any submission record exists. That includes one made
                    // by a media upload or by the grade test route, even before the PUT.
                    a.addProperty("status", s == null ? "0" : "1");
                    a.addProperty("student_id", sid);
                    if (s != null) for (String k : new String[]{"answer_text", "submitted_on", "answer_media", "student_activity_id",
                            "marks_earned", "remarks", "verified", "corrected_media"})
                        if (s.has(k) || !a.has(k)) a.add(k, s.get(k));
                    // ?status filters on the merged status, after the division filter and before
                    // paging.
                    if (q.get("status") == null || q.get("status").equals(str(a, "status"))) res.add(a);
                }
                return page(res, q);
            }
            case "PUT student-activity": {
                // Creates the submission if none exists. answer_text and submitted_on become null
                // when the body lacks them.
                JsonObject s = submission(sid, id);
                s.add("answer_text", body.get("answer_text"));
                s.add("submitted_on", body.get("submitted_on"));
                return ok(new JsonArray(), "Submitted successfully");
            }
            case "POST content-media-upload":
            case "POST content-media": {
                // Every form field is stored as text. A file part is recorded only by its size in
                // bytes, plus its file name under "<part>.filename".
                Map<String, String> parts = multipart(raw, ctype);
                JsonObject m = new JsonObject();
                for (Map.Entry<String, String> e : parts.entrySet()) m.addProperty(e.getKey(), e.getValue());
                m = store("media", m, sid);
                int mediaId = Integer.parseInt(str(m, "id"));
                m.addProperty("media_id", mediaId);
                // With an activity_id part, the upload is attached to that activity's submission,
                // creating the submission if needed. The media kind comes from ?type, not from the
                // form.
                if (parts.get("activity_id") != null) {
                    JsonObject am = new JsonObject();
                    am.addProperty("answer_media_id", String.valueOf(mediaId));
                    am.addProperty("answer_media", q.get("type"));
                    am.addProperty("answer_media_name", parts.get("name"));
                    am.addProperty("answer_media_description", parts.get("description"));
                    submission(sid, parts.get("activity_id")).getAsJsonArray("answer_media").add(am);
                }
                return ok(list(field(m, "media_id")), "Uploaded");
            }

            // ---- quizzes
            case "GET exam-engine": {
                JsonObject a = db.getAsJsonObject("exam_engine").deepCopy();
                // The _exam suffix on the username is what login uses to recognise an exam-engine
                // login.
                a.addProperty("username", str(student, "username") + "_exam");
                return ok(list(a), "Exam engine");
            }
            case "GET teacher-exam-association": {
                JsonArray res = new JsonArray();
                for (JsonElement e : filter(db.getAsJsonArray("quizzes"), q, "coursecode", "division_id")) {
                    // record creates a quiz record for each listed quiz on first read, so merely
                    // listing quizzes assigns record ids. A record in state "905" counts as
                    // submitted and gives status "1".
                    JsonObject z = e.getAsJsonObject().deepCopy(), r = record(sid, str(z, "exam_id"));
                    z.addProperty("quiz_record_id", str(r, "id"));
                    z.addProperty("status", "905".equals(str(r, "state")) ? "1" : "0");
                    z.addProperty("marks_earned", str(r, "marks"));
                    if (q.get("status") == null || q.get("status").equals(str(z, "status"))) res.add(z);
                }
                return page(res, q);
            }
            case "PUT teacher-exam-association": {
                // Creates the record when missing, with exam_id set to the id in the path.
                record(sid, id).addProperty("association_id", str(body, "exam_id"));
                return ok(new JsonArray(), "Updated");
            }
            case "GET get-quiz-questions":
                // A null record id gives questions without the student's answers or the right
                // option.
                return page(questions(filter(db.getAsJsonArray("questions"), "_quiz_id", q.get("quizId")), null), q);
            case "GET get-content-questions": {
                JsonArray res = questions(filter(db.getAsJsonArray("questions"), "content_id", q.get("contentId")), null);
                // qcount cuts the list to its first qcount questions. For example, 7 questions
                // with qcount=5 give the first 5, and qcount=20 gives all 7.
                int n = q.get("qcount") == null ? res.size() : Math.min(res.size(), Integer.parseInt(q.get("qcount")));
                JsonArray cut = new JsonArray();
                for (int i = 0; i < n; i++) cut.add(res.get(i));
                return ok(cut, "Questions");
            }
            case "POST student-quiz-post":
            case "PUT student-quiz-post":
                // The record id comes from ?attemptId when that is present, otherwise from the
                // body's quizRecordId.
                return answer(sid, q.containsKey("attemptId") ? q.get("attemptId") : str(body, "quizRecordId"), body);
            case "PUT quiz-record": {
                JsonObject r = find(filter(db.getAsJsonArray("records"), "_student_id", sid), "id", id);
                if (r == null) return reply(404, envelope("error", "No such quiz record", null));
                // State "905" is final: once submitted, neither this route nor answer accepts
                // changes.
                if ("905".equals(str(r, "state"))) return reply(422, envelope("error", "Quiz already submitted", null));
                // The answer's own reply is discarded, so an unknown question does not stop the
                // state and time fields below from being saved.
                if (body.has("questionId")) answer(sid, id, body);
                for (String k : new String[]{"state", "timeStart", "timeEnd"}) if (body.has(k)) r.add(k, body.get(k));
                float marks = 0;
                // Marks are recomputed from every stored answer of this record. For example,
                // answers marked 2.0 and 0.0 give marks "2.0".
                for (JsonElement e : filter(db.getAsJsonArray("answers"), "quizRecordId", id)) marks += e.getAsJsonObject().get("mark").getAsFloat();
                r.addProperty("marks", String.valueOf(marks));
                return ok(list(attempt(id)), "Saved");
            }
            case "GET student-data-get": {
                JsonObject r = find(filter(db.getAsJsonArray("records"), "_student_id", sid), "id", q.get("quizRecordId"));
                if (r == null) return ok(new JsonArray(), "No results");
                // Shows the record's exam questions with the student's answers and the right
                // option.
                return page(questions(filter(db.getAsJsonArray("questions"), "_quiz_id", str(r, "exam_id")), str(r, "id")), q);
            }

            // ---- messages, notifications
            case "GET GetNotification":
                return ok(filter(db.getAsJsonArray("notifications"), "_student_id", sid), "Notifications");
            case "GET practice": {
                JsonArray res = filter(filter(db.getAsJsonArray("practice"), "_student_id", sid), q, "tid");
                return ok(res, res.size() == 0 ? "No messages" : "Messages");
            }
            case "POST practice": {
                JsonObject m = new JsonObject();
                m.addProperty("message", str(body, "message"));
                m.addProperty("tid", str(body, "receipt_user_id"));
                // owner is fixed at 26. The id is turned into a JSON number after store, while the
                // reply carries it as a string.
                m.addProperty("owner", 26);
                m.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000));
                m = store("practice", m, sid);
                m.addProperty("id", Integer.parseInt(str(m, "id")));
                JsonObject res = new JsonObject();
                res.addProperty("id", str(m, "id"));
                res.addProperty("addon_strength", "0");
                return ok(list(res), "Message sent");
            }
            case "GET messages": {
                JsonArray res = filter(filter(db.getAsJsonArray("messages"), "_student_id", sid), q, "teacher_id");
                return page(res, q);
            }
            case "POST message": {
                JsonObject m = body.deepCopy();
                // teacher_id mirrors receiver_id, so GET messages with ?teacher_id finds the sent
                // message.
                m.addProperty("teacher_id", str(body, "receiver_id"));
                m.addProperty("sender_id", sid);
                m.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000));
                return ok(list(field(store("messages", m, sid), "id")), "Message sent");
            }

            // ---- reports
            case "GET get-student-specific-report": {
                JsonArray res = new JsonArray();
                for (JsonElement e : filter(filter(db.getAsJsonArray("reports"), "_student_id", sid), q, "coursecode"))
                    res.add(withGradedWork(e.getAsJsonObject(), sid));
                return ok(res, "Report");
            }
            case "GET get-exam-student-report":
            {
                // a row without a month stands for every month
                JsonArray res = new JsonArray();
                // A row with an empty month matches every ?month. When ?month is absent, only
                // month-less rows are returned.
                for (JsonElement e : filter(filter(db.getAsJsonArray("exam_reports"), "_student_id", sid), q, "examType"))
                    if (str(e.getAsJsonObject(), "month").isEmpty() || str(e.getAsJsonObject(), "month").equals(q.get("month"))) res.add(e);
                return ok(res, "Exam report");
            }
        }
        return reply(404, envelope("error", "Not found: " + verb + " " + name, null));
    }

    static Object[] testRoute(String name, Map<String, String> q) throws IOException {
        if (name.equals("reset")) {
            reset();
            return reply(200, envelope("success", "Reset", null));
        }
        if (name.equals("subscription")) {
            JsonObject student = find(db.getAsJsonArray("students"), "id", q.get("student_id"));
            if (student == null) return reply(404, envelope("error", "No such student", null));
            // One subscription is added per subject, carrying that subject's mode. With no
            // subjects, the single empty object gives mode "".
            JsonArray subjects = student.getAsJsonArray("subjects");
            // a student without subjects still gets one (plan-wide) subscription
            for (JsonElement e : subjects.size() > 0 ? subjects : list(new JsonObject())) {
                JsonObject sub = new JsonObject();
                sub.addProperty("_student_id", str(student, "id"));
                sub.addProperty("mode", str(e.getAsJsonObject(), "mode"));
                sub.addProperty("expires", q.getOrDefault("expires", "2099-12-31"));
                sub.addProperty("plan_name", "Annual");
                sub.addProperty("content_mode", "1");
                sub.addProperty("subscription_reference_id", newId());
                sub.addProperty("trail", 0);
                db.getAsJsonArray("subscriptions").add(sub);
            }
            return reply(200, envelope("success", "Subscribed", null));
        }
        // Returns the named db entry raw, without an envelope and without strip, so fields
        // starting with "_" and passwords are included. An unknown name gives null.
        if (name.equals("stored")) return reply(200, db.get(q.get("name")));
        if (name.equals("version")) {
            // a newer build on the store: the version check's code (and update type) on the server
            JsonObject v = db.getAsJsonArray("app_version").get(0).getAsJsonObject();
            // Edits the first app_version row in place, and the change lasts until the next reset.
            v.addProperty("version_code", Integer.parseInt(q.get("code")));
            if (q.containsKey("type")) v.addProperty("update_type", Integer.parseInt(q.get("type")));
            return reply(200, envelope("success", "Version set", null));
        }
        if (name.equals("grade")) {
            // the teacher's part: marks (and remarks on) a student's task, submitted or not
            JsonObject s = submission(q.get("student_id"), q.get("activity_id"));
            s.addProperty("marks_earned", q.get("marks"));
            s.addProperty("remarks", q.get("remarks"));
            s.addProperty("_graded", String.valueOf(System.currentTimeMillis() / 1000));
            return reply(200, envelope("success", "Graded", null));
        }
        return reply(404, envelope("error", "Not found", null));
    }

    static Object[] login(JsonObject body) {
        String user = str(body, "username"), pass = str(body, "password");
        boolean exam = user.endsWith("_exam");
        // For an exam login, the 5-character "_exam" suffix is stripped before looking up the
        // student.
        JsonObject s = find(db.getAsJsonArray("students"), "username", exam ? user.substring(0, user.length() - 5) : user);
        JsonObject engine = db.getAsJsonObject("exam_engine");
        // The exam password is the engine's content_app_id followed by its content_app_name and
        // then "@26". A normal login compares against the student's stored password.
        String expected = s == null ? null : exam ? str(engine, "content_app_id") + str(engine, "content_app_name") + "@26" : str(s, "password");
        if (s == null || !pass.equals(expected))
            return reply(401, envelope("error", "Invalid credentials", null));
        String token = UUID.randomUUID().toString();
        (exam ? examTokens : tokens).put(token, str(s, "id"));
        // Only a main-API login that sends an app_id records a device. Any older row with that id
        // is removed first, so each app id has one device row.
        if (!exam && !str(body, "app_id").isEmpty()) {
            JsonObject app = find(db.getAsJsonArray("apps"), "app_id", str(body, "app_id"));
            JsonObject d = new JsonObject();
            d.addProperty("id", str(body, "app_id"));
            d.addProperty("username", user);
            for (String k : new String[]{"model_info", "os_info", "os_type"})
                d.addProperty(k, app == null ? "" : str(app, k));
            remove(db.getAsJsonArray("devices"), "id", str(body, "app_id"));
            db.getAsJsonArray("devices").add(d);
        }
        JsonObject r = new JsonObject();
        r.addProperty("access_token", token);
        r.addProperty("token_type", "bearer");
        // expires_in is fixed text. A token stays valid until logout, force-logout or reset.
        r.addProperty("expires_in", "86400");
        r.addProperty("scope", "");
        r.addProperty("refresh_token", UUID.randomUUID().toString());
        r.addProperty("firstname", str(s, "firstname"));
        return reply(200, r);
    }

    /** The student's quiz record for an exam, made on first use. */
    static JsonObject record(String sid, String examId) {
        // A new record starts in state "901" with marks "0".
        JsonObject r = find(filter(db.getAsJsonArray("records"), "_student_id", sid), "exam_id", examId);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("exam_id", examId);
            r.addProperty("state", "901");
            r.addProperty("marks", "0");
            r = store("records", r, sid);
        }
        return r;
    }

    /** The student's submission of an activity, made on first use. */
    static JsonObject submission(String sid, String activityId) {
        // student_activity_id repeats the new submission's id.
        JsonObject s = find(filter(db.getAsJsonArray("submissions"), "_student_id", sid), "activity_id", activityId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("activity_id", activityId);
            s.add("answer_media", new JsonArray());
            s = store("submissions", s, sid);
            s.addProperty("student_activity_id", str(s, "id"));
        }
        return s;
    }

    /** Stores one answer (userText = chosen option id, or a written answer), graded against the data's right options. */
    static Object[] answer(String sid, String recordId, JsonObject body) {
        JsonObject r = find(filter(db.getAsJsonArray("records"), "_student_id", sid), "id", recordId);
        if (r == null) return reply(404, envelope("error", "No such quiz record", null));
        if ("905".equals(str(r, "state"))) return reply(422, envelope("error", "Quiz already submitted", null));
        JsonObject question = find(db.getAsJsonArray("questions"), "questionId", str(body, "questionId"));
        if (question == null) return reply(404, envelope("error", "No such question", null));
        // The key "recordId/questionId" keeps one answer per question per record, so answering
        // again replaces the earlier answer.
        remove(db.getAsJsonArray("answers"), "key", recordId + "/" + str(body, "questionId"));
        // Grading is an exact string comparison of userText with the question's _right. For
        // example, _right "42" and userText "42" earn the question's full mark, and anything else
        // earns 0.
        boolean right = str(question, "_right").equals(str(body, "userText"));
        JsonObject a = new JsonObject();
        a.addProperty("key", recordId + "/" + str(body, "questionId"));
        a.addProperty("quizRecordId", recordId);
        a.addProperty("questionId", str(body, "questionId"));
        a.addProperty("userText", str(body, "userText"));
        a.addProperty("mark", right ? question.get("mark").getAsFloat() : 0f);
        a.addProperty("status", right ? "1" : "0");
        db.getAsJsonArray("answers").add(a);
        return ok(list(attempt(recordId)), "Answer saved");
    }

    static JsonObject attempt(String recordId) {
        JsonObject o = new JsonObject();
        o.addProperty("attempt_id", recordId);
        return o;
    }

    /** Questions as the app reads them; with a record id, with the student's answer and the right option. */
    static JsonArray questions(JsonArray src, String recordId) {
        JsonArray res = new JsonArray();
        for (JsonElement e : src) {
            // Works on a copy, so db's questions are never changed. strip later removes _right and
            // the other "_" fields, so the right option reaches the app only through the answer
            // array built below.
            JsonObject qn = e.getAsJsonObject().deepCopy();
            if (recordId != null) {
                JsonObject a = find(db.getAsJsonArray("answers"), "key", recordId + "/" + str(qn, "questionId"));
                JsonArray user = new JsonArray();
                if (a != null) {
                    JsonObject u = new JsonObject();
                    u.addProperty("optionId", str(a, "userText"));
                    u.addProperty("userText", str(a, "userText"));
                    u.addProperty("mark", str(a, "mark"));
                    u.addProperty("status", str(a, "status"));
                    user.add(u);
                }
                qn.add("userResponse", user);
                qn.addProperty("isAnswered", a == null ? "0" : "1");
                // The right option's text is looked up among the question's options by optionId,
                // and is empty if none matches.
                JsonObject right = find(qn.getAsJsonArray("options"), "optionId", str(qn, "_right"));
                JsonObject ans = new JsonObject();
                ans.addProperty("answerId", str(qn, "_right"));
                ans.addProperty("answerText", right == null ? "" : str(right, "optionText"));
                ans.add("mark", qn.get("mark"));
                JsonArray answers = new JsonArray();
                answers.add(ans);
                qn.add("answer", answers);
            }
            res.add(qn);
        }
        return res;
    }

    /** A report with the student's graded tasks and finished quizzes added: their marks, and per month the average percentage. */
    static JsonObject withGradedWork(JsonObject report, String sid) {
        // Works on a copy of the report and extends only its first student_record, whose marks
        // must be numeric text.
        JsonObject r = report.deepCopy(), rec = r.getAsJsonArray("student_record").get(0).getAsJsonObject();
        float secured = Float.parseFloat(str(rec, "secured_marks")), total = Float.parseFloat(str(rec, "total_marks"));
        Map<String, float[]> months = new java.util.LinkedHashMap<>();
        java.util.List<float[]> graded = new java.util.ArrayList<>();
        for (JsonElement e : filter(db.getAsJsonArray("submissions"), "_student_id", sid)) {
            JsonObject s = e.getAsJsonObject(), a = find(db.getAsJsonArray("activities"), "activity_id", str(s, "activity_id"));
            // Only tasks graded through the grade test route count, and only when their activity
            // still exists. Each entry holds marks earned, total marks and a timestamp in epoch
            // seconds.
            if (!str(s, "_graded").isEmpty() && a != null)
                graded.add(new float[]{Float.parseFloat(str(s, "marks_earned")), Float.parseFloat(str(a, "total_marks")), Long.parseLong(str(s, "_graded"))});
        }
        for (JsonElement e : filter(db.getAsJsonArray("records"), "_student_id", sid)) {
            JsonObject z = e.getAsJsonObject(), quiz = find(db.getAsJsonArray("quizzes"), "exam_id", str(z, "exam_id"));
            // Only quizzes in state "905" count, and they are dated by when their record was
            // created.
            if ("905".equals(str(z, "state")) && quiz != null)
                graded.add(new float[]{Float.parseFloat(str(z, "marks")), Float.parseFloat(str(quiz, "total_marks")), Long.parseLong(str(z, "created"))});
        }
        for (float[] g : graded) {
            secured += g[0];
            total += g[1];
            // The month name in English, using the JVM's default time zone.
            String month = new java.text.SimpleDateFormat("MMMM", java.util.Locale.ENGLISH).format(new java.util.Date((long) g[2] * 1000));
            float[] m = months.computeIfAbsent(month, k -> new float[2]);
            // Each month averages the percentages of its items. For example, a task at 8/10 and a
            // quiz at 15/20 in the same month give 80 and 75, so avg_marks_earned is 77.5, while
            // secured grows by 23 and total by 30.
            m[0] += g[0] * 100 / g[1];
            m[1]++;
        }
        rec.addProperty("secured_marks", String.valueOf(secured));
        rec.addProperty("total_marks", String.valueOf(total));
        JsonArray points = r.getAsJsonArray("monthly_points");
        for (Map.Entry<String, float[]> m : months.entrySet()) {
            // A computed month replaces any monthly_points row of the same name.
            remove(points, "month", m.getKey());
            JsonObject p = new JsonObject();
            p.addProperty("month", m.getKey());
            p.addProperty("avg_marks_earned", String.valueOf(m.getValue()[0] / m.getValue()[1]));
            points.add(p);
        }
        return r;
    }

    /** A content item with the student's own progress on it. */
    static JsonObject withProgress(JsonObject c, String sid) {
        JsonObject r = c.deepCopy();
        JsonObject p = find(filter(db.getAsJsonArray("progress"), "_student_id", sid), "content_id", str(c, "base_content_id"));
        // Without a progress record, or with an empty field, completed and student_important fall
        // back to "0".
        r.addProperty("completed", p == null ? "0" : str(p, "completed").isEmpty() ? "0" : str(p, "completed"));
        r.addProperty("student_important", p == null ? "0" : str(p, "imp").isEmpty() ? "0" : str(p, "imp"));
        r.addProperty("student_progress_id", p == null ? null : str(p, "id"));
        return r;
    }

    // ---- small helpers

    /** Adds a copy of obj to the named list with a new id and the student's id. */
    static JsonObject store(String list, JsonObject obj, String sid) {
        // Works on a copy, and overwrites any id, _student_id or created already in obj.
        JsonObject o = obj.deepCopy();
        o.addProperty("id", newId());
        o.addProperty("_student_id", sid);
        o.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000));
        db.getAsJsonArray(list).add(o);
        return o;
    }

    static String newId() {
        return String.valueOf(nextId++);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // A missing or null field gives "", a primitive gives its text (the number 5 gives "5"),
        // and an object or array gives its JSON text. This is why numeric ids in data.json match
        // string query values.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Returns a new object holding only field k, used to answer with just an id.
     */
    static JsonObject field(JsonObject o, String k) {
        JsonObject r = new JsonObject();
        r.add(k, o.get(k));
        return r;
    }

    static JsonArray list(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static JsonObject find(JsonArray a, String k, String v) {
        // A null v is searched as "", so it matches the first item whose field is missing or
        // empty. This differs from filter, where null means no filtering.
        JsonArray f = filter(a, k, v == null ? "" : v);
        return f.size() == 0 ? null : f.get(0).getAsJsonObject();
    }

    /** Items whose field k equals v; all items when v is null. */
    static JsonArray filter(JsonArray a, String k, String v) {
        // Returns the very array it was given, not a copy, so that result must not be changed.
        if (v == null) return a;
        JsonArray r = new JsonArray();
        if (a != null) for (JsonElement e : a) if (v.equals(str(e.getAsJsonObject(), k))) r.add(e);
        return r;
    }

    /** Items matching each of the named query parameters that was sent. */
    static JsonArray filter(JsonArray a, Map<String, String> q, String... keys) {
        // Chains the single-key filter, and each parameter that was not sent leaves the list as it
        // is.
        for (String k : keys) a = filter(a, k, q.get(k));
        return a;
    }

    static void remove(JsonArray a, String k, String v) {
        // Walks backwards so that removing an item does not shift items still to be visited.
        for (int i = a.size() - 1; i >= 0; i--) if (str(a.get(i).getAsJsonObject(), k).equals(v)) a.remove(i);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            // Pairs without '=' or with an empty name are dropped, and a repeated name keeps its
            // last value. For example, "a=1&a=2&flag" gives only a=2.
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Multipart form fields by name; a file part gives its size, and its name under "<part>.filename". */
    static Map<String, String> multipart(byte[] raw, String ctype) {
        Map<String, String> parts = new HashMap<>();
        int b = ctype.indexOf("boundary=");
        if (b < 0) return parts;
        // ISO-8859-1 maps each byte to exactly one char, so binary data survives splitting and
        // lengths count bytes. Text values are decoded again as UTF-8 below.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        // Quotes around the boundary are removed. The preamble and the closing "--" piece have no
        // blank line, so the check below skips them.
        for (String part : text.split("--" + ctype.substring(b + 9).replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            // The value runs from after the blank line to the part's end, minus the CRLF that
            // precedes the next boundary. Math.max keeps the range from going backwards on a short
            // part.
            String head = part.substring(0, split), value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            if (file != null) {
                parts.put(name + ".filename", file);
                // A file part's value becomes its size in bytes as text, for example "2048".
                value = String.valueOf(value.length());
            }
            value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            // Retrofit writes @Part values through the Gson converter, so strings come quoted
            parts.put(name, value.startsWith("\"") ? JsonParser.parseString(value).getAsString() : value);
        }
        return parts;
    }

    static String attr(String head, String name) {
        // The leading space keeps "name=" from matching inside "filename=". The value ends at the
        // next quote, and escaped quotes are not handled.
        int i = head.indexOf(" " + name + "=\"");
        return i < 0 ? null : head.substring(i + name.length() + 3, head.indexOf('"', i + name.length() + 3));
    }

    static JsonObject envelope(String status, String message, Integer[] pages) {
        JsonObject info = new JsonObject();
        info.addProperty("status", status);
        info.addProperty("message", message);
        // Without a pages pair, both page_count and current_page are 1.
        info.addProperty("page_count", pages == null ? 1 : pages[0]);
        info.addProperty("current_page", pages == null ? 1 : pages[1]);
        JsonObject o = new JsonObject();
        o.add("info", info);
        return o;
    }

    static Object[] ok(JsonArray data, String message) {
        // Sends the whole list as one page, stripped.
        JsonObject o = envelope("success", message, null);
        o.add("data", strip(data));
        return reply(200, o);
    }

    /** One page (1-based ?page, PAGE_SIZE items) of the list, with the page count. */
    static Object[] page(JsonArray all, Map<String, String> q) {
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        // The page number is at least 1. A page past the last one gives empty data while the true
        // page count is still reported, and a non-numeric ?page throws, giving a 500.
        int p = Math.max(1, q.get("page") == null ? 1 : Integer.parseInt(q.get("page")));
        JsonArray data = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(all.size(), p * PAGE_SIZE); i++) data.add(all.get(i));
        // "No data found" is used only when the whole list is empty, not when the requested page
        // is empty.
        JsonObject o = envelope("success", all.size() == 0 ? "No data found" : "Success", new Integer[]{pages, p});
        o.add("data", strip(data));
        return reply(200, o);
    }

    /** A copy without the server's own fields (names starting with "_", passwords). */
    static JsonElement strip(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.add(strip(x));
            return r;
        }
        if (!e.isJsonObject()) return e;
        JsonObject r = new JsonObject();
        // The filtering applies at every depth, inside nested objects and arrays too.
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
            if (!x.getKey().startsWith("_") && !x.getKey().equals("password")) r.add(x.getKey(), strip(x.getValue()));
        return r;
    }
}
