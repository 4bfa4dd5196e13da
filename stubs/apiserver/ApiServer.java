package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's API server, which can't be had: every endpoint of APIEndpoint, answered
 * from the data file beside this one (stubs/apiserver/data.json). Each endpoint is a POST with its
 * query parameters; GetPrivacyUrl, GetOnlineExamUrl and the solution links point at pages this
 * server also serves.
 * The OTP that would go out by SMS is printed on the console. OTPs, tokens and notification
 * settings are kept in memory while the server runs.
 *
 * Settings: system property apiserver.port (default 8765, where the app's root URL points) and
 * apiserver.data (default stubs/apiserver/data.json).
 */
public class ApiServer {

    public static final int DEFAULT_PORT = 8765;
    private static final int PAGE_SIZE = 5;
    private static final int HOME_COUNT = 3;

    private final JsonObject data;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> sentOtps = new ConcurrentHashMap<>();
    private final Map<String, String> studentOfToken = new ConcurrentHashMap<>();
    /** Sub-category ids that each student (by registration number) switched off. */
    private final Map<String, Set<Integer>> switchedOff = new ConcurrentHashMap<>();

    public ApiServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(Integer.getInteger("apiserver.port", DEFAULT_PORT));
        System.out.println("Stand-in API server on http://localhost:" + apiServer.server.getAddress().getPort() + "/");
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port, System.getProperty("apiserver.data", "stubs/apiserver/data.json"));
        apiServer.server.start();
        return apiServer;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The OTP last sent to this registration number, as the student's phone would have it.
     */
    public String sentOtp(String registrationNo) {
        return sentOtps.get(registrationNo);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/";
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                servePage(exchange, endpoint, query);
                return;
            }
            String student = null;
            if (query.containsKey("t")) {
                String registrationNo = studentOfToken.get(query.get("t"));
                if (registrationNo == null) {
                    JsonObject body = new JsonObject();
                    body.addProperty("isAuthenticated", false);
                    body.addProperty("isSuccess", false);
                    body.addProperty("message", "Unauthorized");
                    send(exchange, 401, "application/json", body.toString());
                    return;
                }
                student = registrationNo;
            }
            JsonObject answer = answer(endpoint, query, student, base);
            if (answer == null) {
                send(exchange, 404, "text/plain", "No such endpoint: " + endpoint);
            } else {
                send(exchange, 200, "application/json", answer.toString());
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", "Server error: " + e);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> query, String student, String base) {
        switch (endpoint) {
            case "GetBaseUrl": {
                JsonObject body = new JsonObject();
                body.addProperty("baseUrl", base);
                return body;
            }
            case "GetHelpInfo":
                return data.getAsJsonObject("help").deepCopy();
            case "GetPrivacyUrl": {
                JsonObject body = new JsonObject();
                body.addProperty("privacyUrl", base + "privacy");
                return body;
            }
            case "GetIconList":
                return success(null, data.getAsJsonArray("icons").deepCopy());
            case "StudentOtpRequest":
                return otpRequest(query.get("r"));
            case "StudentLogin":
                return login(query.get("r"), query.get("otp"));
            case "GetStudentInfo":
                return studentInfo(student);
            case "GetStudentCourse":
                return courses(student, query.get("pId"), query.get("sId"));
            case "GetStudentResult":
                return results(student, query.get("cId"));
            case "GetStudentExamResult":
                return examResult(student, query.get("eId"), base);
            case "GetOnlineExamUrl":
                return onlineExamUrl(student, base);
            case "GetPost":
                return posts(student, query);
            case "GetPostDetails":
                return postDetails(query.get("nId"));
            case "GetCategoryType":
                return success(null, data.getAsJsonArray("categoryTypes").deepCopy());
            case "GetStudentNotificationSettings":
                return settings(student, intParam(query, "caId"));
            case "SetStudentNotificationSettings":
                return changeSettings(student, query);
            default:
                return null;
        }
    }

    private JsonObject otpRequest(String registrationNo) {
        if (findStudent(registrationNo) == null) {
            return failure("No student found with registration number " + registrationNo);
        }
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        sentOtps.put(registrationNo, otp);
        System.out.println("SMS to student " + registrationNo + ": your OTP is " + otp);
        return success("An OTP has been sent to your registered phone number", null);
    }

    private JsonObject login(String registrationNo, String otp) {
        String sent = registrationNo == null ? null : sentOtps.get(registrationNo);
        if (sent == null || !sent.equals(otp)) {
            return failure("The OTP is not valid");
        }
        sentOtps.remove(registrationNo);
        String token = UUID.randomUUID().toString();
        studentOfToken.put(token, registrationNo);
        JsonObject body = success("Login successful", null);
        body.addProperty("data", token);
        return body;
    }

    private JsonObject studentInfo(String registrationNo) {
        JsonObject student = findStudent(registrationNo);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"name", "email", "bloodGroup", "dateOfBirth", "registrationNo", "image"}) {
            info.add(key, student.get(key));
        }
        JsonObject branch = findById(data.getAsJsonArray("branches"), "branchId", student.get("branchId").getAsInt());
        JsonArray programList = new JsonArray();
        for (JsonElement enrolment : student.getAsJsonArray("programs")) {
            JsonObject program = findById(data.getAsJsonArray("programs"), "programId",
                    enrolment.getAsJsonObject().get("programId").getAsInt());
            JsonObject entry = enrolment.getAsJsonObject().deepCopy();
            for (String key : new String[]{"program", "programShortName", "sessionId", "session"}) {
                entry.add(key, program.get(key));
            }
            entry.add("branchId", branch.get("branchId"));
            entry.add("branchName", branch.get("branchName"));
            programList.add(entry);
        }
        info.add("programList", programList);
        return success(null, info);
    }

    private JsonObject courses(String registrationNo, String programId, String sessionId) {
        JsonObject program = studentProgram(registrationNo, programId);
        if (program == null || !program.get("sessionId").getAsString().equals(sessionId)) {
            return failure("No course found for this program");
        }
        JsonArray list = new JsonArray();
        for (JsonElement course : program.getAsJsonArray("courses")) {
            JsonObject entry = new JsonObject();
            entry.add("courseId", course.getAsJsonObject().get("courseId"));
            entry.add("course", course.getAsJsonObject().get("course"));
            list.add(entry);
        }
        return success(null, list);
    }

    private JsonObject results(String registrationNo, String courseId) {
        JsonObject course = studentCourse(registrationNo, courseId);
        if (course == null) {
            return failure("No exam found for this course");
        }
        JsonArray list = new JsonArray();
        for (JsonElement exam : course.getAsJsonArray("exams")) {
            list.add(examEntry(exam.getAsJsonObject(), registrationNo));
        }
        return success(null, list);
    }

    private JsonObject examResult(String registrationNo, String examId, String base) {
        for (JsonObject exam : exams(registrationNo)) {
            if (exam.get("examId").getAsString().equals(examId)) {
                JsonObject entry = examEntry(exam, registrationNo);
                int branchId = findStudent(registrationNo).get("branchId").getAsInt();
                entry.addProperty("bmp", merit(exam, registrationNo, branchId));
                entry.addProperty("cmp", merit(exam, registrationNo, -1));
                for (String key : new String[]{"mcqSolveBn", "mcqSolveEn"}) {
                    String link = exam.get(key).getAsString();
                    entry.addProperty(key, link.isEmpty() ? "" : base + link);
                }
                return success(null, entry);
            }
        }
        return failure("No result found for this exam");
    }

    /** The exams of the courses that this student takes, or (null) of every course. */
    private List<JsonObject> exams(String registrationNo) {
        List<JsonObject> exams = new ArrayList<>();
        for (JsonElement program : data.getAsJsonArray("programs")) {
            for (JsonElement course : program.getAsJsonObject().getAsJsonArray("courses")) {
                if (registrationNo == null
                        || studentCourse(registrationNo, course.getAsJsonObject().get("courseId").getAsString()) != null) {
                    for (JsonElement exam : course.getAsJsonObject().getAsJsonArray("exams")) {
                        exams.add(exam.getAsJsonObject());
                    }
                }
            }
        }
        return exams;
    }

    /**
     * The exam with the student's marks, "A" where they were absent, and the highest total of all
     * students.
     */
    private JsonObject examEntry(JsonObject exam, String registrationNo) {
        JsonObject entry = new JsonObject();
        for (String key : new String[]{"examId", "examName", "examShortName", "examCode", "mcqFullMarks", "writtenFullMarks"}) {
            entry.add(key, exam.get(key));
        }
        entry.addProperty("fullMarks", exam.get("mcqFullMarks").getAsInt() + exam.get("writtenFullMarks").getAsInt());
        JsonObject marks = marksOf(findStudent(registrationNo), exam);
        if (marks == null) {
            entry.addProperty("mcqMarks", "A");
            entry.addProperty("writtenMarks", "A");
            entry.addProperty("obtainedMarks", "A");
        } else {
            entry.addProperty("mcqMarks", marks.get("mcq").getAsString());
            entry.addProperty("writtenMarks", marks.get("written").getAsString());
            entry.addProperty("obtainedMarks", String.valueOf(total(marks)));
        }
        int highest = 0;
        for (JsonElement student : data.getAsJsonArray("students")) {
            JsonObject other = marksOf(student.getAsJsonObject(), exam);
            if (other != null) {
                highest = Math.max(highest, total(other));
            }
        }
        entry.addProperty("highestMarks", highest);
        return entry;
    }

    /**
     * Merit position by total marks among the students who sat the exam, in one branch or (branchId
     * -1) in all: one more than the number who scored higher. "-" for an absent student.
     */
    private String merit(JsonObject exam, String registrationNo, int branchId) {
        JsonObject own = marksOf(findStudent(registrationNo), exam);
        if (own == null) {
            return "-";
        }
        int position = 1;
        for (JsonElement element : data.getAsJsonArray("students")) {
            JsonObject student = element.getAsJsonObject();
            JsonObject marks = marksOf(student, exam);
            if (marks != null && (branchId == -1 || student.get("branchId").getAsInt() == branchId)
                    && total(marks) > total(own)) {
                position++;
            }
        }
        return String.valueOf(position);
    }

    private JsonObject onlineExamUrl(String registrationNo, String base) {
        for (JsonElement enrolment : findStudent(registrationNo).getAsJsonArray("programs")) {
            JsonObject program = findById(data.getAsJsonArray("programs"), "programId",
                    enrolment.getAsJsonObject().get("programId").getAsInt());
            if (program.get("onlineExam").getAsBoolean()) {
                JsonObject url = new JsonObject();
                url.addProperty("onlineExamUrl", base + "online-exam?r=" + registrationNo);
                return success(null, url);
            }
        }
        return failure("No online exam is running for your programs");
    }

    /**
     * The student's notices, newest first, without those of switched-off sub-categories; h=true
     * gives the latest few, otherwise page p of them (p below 1: all), ctId keeps one category type
     * and k keeps those whose name or meta text holds it.
     */
    private JsonObject posts(String registrationNo, Map<String, String> query) {
        Set<Integer> off = switchedOff.getOrDefault(registrationNo, new HashSet<>());
        int categoryTypeId = intParam(query, "ctId");
        String keyword = query.getOrDefault("k", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (off.contains(notice.get("subCategoryId").getAsInt())
                    || (categoryTypeId != 0 && notice.get("categoryTypeId").getAsInt() != categoryTypeId)
                    || !(notice.get("name").getAsString() + " " + notice.get("meta").getAsString())
                    .toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            matches.add(notice);
        }
        if (matches.isEmpty()) {
            return failure("No notice found");
        }
        matches.sort(Comparator.comparing((JsonObject notice) -> notice.get("publishDate").getAsString()).reversed());
        int from = 0;
        int to = matches.size();
        int page = intParam(query, "p");
        if ("true".equals(query.get("h"))) {
            to = Math.min(HOME_COUNT, to);
        } else if (page >= 1) {
            from = Math.min((page - 1) * PAGE_SIZE, to);
            to = Math.min(from + PAGE_SIZE, to);
        }
        JsonArray list = new JsonArray();
        for (JsonObject notice : matches.subList(from, to)) {
            JsonObject entry = notice.deepCopy();
            entry.remove("detailsHtml");
            entry.remove("subCategoryId");
            list.add(entry);
        }
        return success(null, list);
    }

    private JsonObject postDetails(String postId) {
        for (JsonElement element : data.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (notice.get("postId").getAsString().equals(postId)) {
                JsonObject entry = notice.deepCopy();
                entry.remove("subCategoryId");
                return success(null, entry);
            }
        }
        return failure("No notice found");
    }

    private JsonObject settings(String registrationNo, int categoryId) {
        Set<Integer> off = switchedOff.getOrDefault(registrationNo, new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (categoryId != 0 && category.get("categoryId").getAsInt() != categoryId) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.add("categoryId", category.get("categoryId"));
            entry.add("categoryName", category.get("categoryName"));
            JsonArray subCategories = new JsonArray();
            for (JsonElement sub : category.getAsJsonArray("subCategories")) {
                JsonObject subEntry = sub.getAsJsonObject().deepCopy();
                subEntry.addProperty("isActive", !off.contains(subEntry.get("subCategoryId").getAsInt()));
                subCategories.add(subEntry);
            }
            entry.add("subCategoryList", subCategories);
            list.add(entry);
        }
        return success(null, list);
    }

    /**
     * scId switches one sub-category, caId all of a category's; s=1 on, s=0 off.
     */
    private JsonObject changeSettings(String registrationNo, Map<String, String> query) {
        boolean on = intParam(query, "s") == 1;
        String key = query.containsKey("scId") ? "scId" : "caId";
        int id = intParam(query, key);
        List<Integer> ids = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            for (JsonElement sub : category.getAsJsonArray("subCategories")) {
                int subId = sub.getAsJsonObject().get("subCategoryId").getAsInt();
                if (key.equals("scId") ? subId == id : category.get("categoryId").getAsInt() == id) {
                    ids.add(subId);
                }
            }
        }
        JsonObject change = new JsonObject();
        change.addProperty(key, String.valueOf(id));
        change.addProperty("s", on ? "1" : "0");
        if (ids.isEmpty()) {
            JsonObject body = failure("No such notification setting");
            body.add("data", change);
            return body;
        }
        Set<Integer> off = switchedOff.computeIfAbsent(registrationNo, r -> ConcurrentHashMap.newKeySet());
        if (on) {
            off.removeAll(ids);
        } else {
            off.addAll(ids);
        }
        return success("Notification settings saved", change);
    }

    private void servePage(HttpExchange exchange, String page, Map<String, String> query) throws IOException {
        String solution = solution("solutions/" + page);
        JsonObject student = findStudent(query.get("r"));
        if (page.equals("privacy")) {
            send(exchange, 200, "text/html; charset=utf-8", data.get("privacyHtml").getAsString());
        } else if (page.equals("online-exam") && student != null) {
            send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>Online exam</h1><p>Student "
                    + student.get("name").getAsString() + "</p></body></html>");
        } else if (solution != null) {
            send(exchange, 200, "application/pdf", pdf(solution));
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    /** The title of the solution sheet at this link, or null where no exam names it. */
    private String solution(String link) {
        for (JsonObject exam : exams(null)) {
            if (exam.get("mcqSolveBn").getAsString().equals(link) || exam.get("mcqSolveEn").getAsString().equals(link)) {
                String language = exam.get("mcqSolveBn").getAsString().equals(link) ? "Bangla" : "English";
                return "MCQ solution of " + exam.get("examName").getAsString() + " (" + language + ")";
            }
        }
        return null;
    }

    /** A one-page PDF that shows the line of text. */
    private static byte[] pdf(String line) {
        String text = "BT /F1 18 Tf 72 770 Td (" + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private JsonObject findStudent(String registrationNo) {
        for (JsonElement element : data.getAsJsonArray("students")) {
            if (element.getAsJsonObject().get("registrationNo").getAsString().equals(registrationNo)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A program the student is enrolled in, or null. */
    private JsonObject studentProgram(String registrationNo, String programId) {
        for (JsonElement enrolment : findStudent(registrationNo).getAsJsonArray("programs")) {
            if (enrolment.getAsJsonObject().get("programId").getAsString().equals(programId)) {
                return findById(data.getAsJsonArray("programs"), "programId", Integer.parseInt(programId));
            }
        }
        return null;
    }

    /** A course of one of the student's programs, or null. */
    private JsonObject studentCourse(String registrationNo, String courseId) {
        for (JsonElement enrolment : findStudent(registrationNo).getAsJsonArray("programs")) {
            JsonObject program = studentProgram(registrationNo, enrolment.getAsJsonObject().get("programId").getAsString());
            for (JsonElement course : program.getAsJsonArray("courses")) {
                if (course.getAsJsonObject().get("courseId").getAsString().equals(courseId)) {
                    return course.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The student's marks in the exam, or null where they were absent. */
    private static JsonObject marksOf(JsonObject student, JsonObject exam) {
        JsonElement marks = student.getAsJsonObject("marks").get(exam.get("examId").getAsString());
        return marks == null || !marks.isJsonObject() ? null : marks.getAsJsonObject();
    }

    private static int total(JsonObject marks) {
        return marks.get("mcq").getAsInt() + marks.get("written").getAsInt();
    }

    private static JsonObject findById(JsonArray array, String key, int id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int intParam(Map<String, String> query, String key) {
        String value = query.get(key);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static JsonObject success(String message, JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("isAuthenticated", true);
        body.addProperty("isSuccess", true);
        body.addProperty("message", message == null ? "Success" : message);
        if (payload != null) {
            body.add("data", payload);
        }
        return body;
    }

    private static JsonObject failure(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("isAuthenticated", true);
        body.addProperty("isSuccess", false);
        body.addProperty("message", message);
        return body;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
