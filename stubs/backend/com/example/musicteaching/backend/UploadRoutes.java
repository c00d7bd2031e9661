package com.example.musicteaching.backend;

import com.example.musicteaching.common.Constant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's routes for one part of the app (see Backend): uploading a work's files and adding
 * the work, feedback with its photo, the update check and the share link.
 *
 * Uploaded files are kept in memory and served back under the path answered for them
 * (/profile/upload/N/name, /profile/advice/N/name); the multipart field holding the file is
 * Constant.UPLOAD_FILE_FIELD, as the app sends it. An added work goes into {@link Backend#works} as
 * the caller's upload (sourceType 2, userId the caller's, its category workTypeId = homeWorkTypeId =
 * playingForm 0 to 4), where "My uploads" and the users' resources list it.
 */
public class UploadRoutes {
    /**
     * The newest version of the app the stand-in knows. The app is version 7, so it is told there is
     * no update unless test code raises this.
     */
    public static int latestVersionCode = 7;
    /** The notes shown with an offered update. */
    public static String latestUpdateInfo = "修复已知问题，优化使用体验";

    /** The state of one stand-in. */
    public static class State {
        /** path -> bytes of each uploaded file, served back under that path. */
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();
        /** The feedback received: the fields sent, plus id, username and createTime. */
        public final List<Map<String, Object>> advices = new ArrayList<>();
        long nextFile = 1;
    }

    private static final Map<Backend, State> states = new WeakHashMap<>();

    public static synchronized State state(Backend backend) {
        return states.computeIfAbsent(backend, b -> new State());
    }

    static void install(Backend backend) {
        State s = state(backend);

        // One file of a work (part "workType" tells its kind): answers where it is and its size.
        backend.route("POST", "/hulusi/work/appUploadWork", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            Backend.Part file = r.parts.get(Constant.UPLOAD_FILE_FIELD);
            if (file == null || file.fileName == null) {
                return Backend.fail(500, "上传文件不能为空");
            }
            String path = store(s, "/profile/upload/", file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("workPath", path);
            data.put("fileName", file.fileName);
            data.put("fileSize", (long) file.bytes.length);
            return Backend.ok(data);
        });

        // addWork: the fields the app sends (Utils.objectToMap of its Work), kept as the caller's upload.
        backend.route("POST", "/hulusi/work", r -> {
            Map<String, Object> user = UserRoutes.user(backend, r);
            if (user == null) {
                return UserRoutes.denied();
            }
            if (Backend.empty(r.param("workName")) || Backend.empty(r.param("authorName"))) {
                return Backend.fail(500, "曲名或作者不能为空");
            }
            Map<String, Object> work = fields(r.body);
            // what each user sees of a work is answered by the list routes, not taken from the app
            work.remove("isBuy");
            work.remove("isDownload");
            work.remove("isCollect");
            long id = 1;
            for (Map<String, Object> w : backend.works) {
                try {
                    id = Math.max(id, Long.parseLong(String.valueOf(w.get("id"))) + 1);
                } catch (NumberFormatException ignored) {
                    // an id that is not a number takes no part in the numbering
                }
            }
            work.put("id", String.valueOf(id));
            work.put("workId", id);
            work.put("userId", String.valueOf(user.get("userId")));
            work.put("sourceType", 2);
            String category = String.valueOf(work.get("playingForm") == null ? 0 : work.get("playingForm"));
            work.put("workTypeId", category);
            work.put("homeWorkTypeId", category);
            work.put("label", "用户");
            if (!"1".equals(String.valueOf(work.get("workType")))) {
                boolean original = !Backend.empty((String) work.get("originalPath"));
                boolean accompaniment = !Backend.empty((String) work.get("accompanimentPath"));
                work.put("musicCountType", original && accompaniment ? 3 : accompaniment ? 1 : original ? 2 : 0);
            }
            work.put("createTime", Backend.now());
            backend.works.add(work);
            Map<String, Object> answer = Backend.ok(null);
            answer.put("msg", "上传作品成功");
            return answer;
        });

        // The feedback's photo: answers the address to show it and the path to send with the feedback.
        backend.route("POST", "/hulusi/advice/uploadAdvicePhoto", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            Backend.Part file = r.parts.get(Constant.UPLOAD_FILE_FIELD);
            if (file == null || file.fileName == null) {
                return Backend.fail(500, "上传图片不能为空");
            }
            String path = store(s, "/profile/advice/", file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("serverImgUrl", backend.address() + path);
            data.put("questionImgPath", path);
            return Backend.ok(data);
        });

        backend.route("POST", "/hulusi/advice", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            if (Backend.empty(r.param("questionInfo")) || Backend.empty(r.param("userPhoneNumber"))) {
                return Backend.fail(500, "意见反馈内容及联系方式不能为空");
            }
            Map<String, Object> advice = fields(r.body);
            advice.put("id", String.valueOf(s.advices.size() + 1));
            advice.put("username", r.username);
            advice.put("createTime", Backend.now());
            s.advices.add(advice);
            Map<String, Object> answer = Backend.ok(null);
            answer.put("msg", "提交成功，感谢您的反馈");
            return answer;
        });

        // The newest version; isNeedUpdate 1 only when it is newer than the caller's versionCode.
        backend.route("GET", "/hulusi/version/appCheckUpdate/(-?\\d+)", r -> {
            Map<String, Object> version = latest(backend);
            version.put("isNeedUpdate", latestVersionCode > Integer.parseInt(r.path.group(1)) ? 1 : 0);
            return Backend.ok(version);
        });

        backend.route("GET", "/hulusi/version/getLastAppShareUrl", r -> Backend.ok(latest(backend)));

        // the uploaded files, under the paths answered for them
        backend.route("GET", "/profile/(upload|advice)/\\d+/[^/]+", r -> s.files.get(r.path.group()));
    }

    /** Keeps the file under a folder of its own, by its name, and gives the path it is served at. */
    private static String store(State s, String prefix, Backend.Part file) {
        String name = file.fileName.replaceAll(".*[/\\\\]", "").replaceAll("[\\s?#%]", "_");
        String path = prefix + (s.nextFile++) + "/" + (name.isEmpty() ? "file" : name);
        s.files.put(path, file.bytes);
        return path;
    }

    private static Map<String, Object> latest(Backend backend) {
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("id", String.valueOf(latestVersionCode));
        version.put("appName", "葫芦丝");
        version.put("versionCode", latestVersionCode);
        version.put("versionName", "1.0." + latestVersionCode);
        version.put("minVersion", 1);
        version.put("updateInfo", latestUpdateInfo);
        version.put("downloadUrl", backend.address() + "/profile/app/hulusi_" + latestVersionCode + ".apk");
        version.put("isNeedUpdate", 0);
        version.put("isForceUpdate", 0);
        return version;
    }

    /** A JSON body as plain values: whole numbers as Long, other numbers as Double. */
    private static Map<String, Object> fields(JsonObject body) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            Object value = null;
            if (e.getValue().isJsonPrimitive()) {
                JsonPrimitive p = e.getValue().getAsJsonPrimitive();
                if (p.isNumber()) {
                    BigDecimal d = p.getAsBigDecimal();
                    value = d.stripTrailingZeros().scale() <= 0 ? (Object) d.longValue() : (Object) d.doubleValue();
                } else {
                    value = p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
                }
            }
            m.put(e.getKey(), value);
        }
        return m;
    }
}
