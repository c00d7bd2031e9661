package com.example.musicteaching.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The stand-in's routes for one part of the app (see Backend): browsing. Banners, the home page's
 * categories and their items, the online types, the works (list, top list, one work, deleting one's
 * own upload), the teachers with their types and works, the help pages, collections and song
 * requests. Each starts with the sample data of seed.json (see Backend).
 *
 * The works are kept in {@link Backend#works}, each as the JSON fields the app reads plus those the
 * list routes filter on, named as the app's query parameters: sourceType (1 platform, 2 users'),
 * workTypeId (online type; for users' works the fixed category 0 to 4, which homeWorkTypeId repeats),
 * hulusiHomeWorkItemId (an item of a home category), userId (the uploader; the platform is "1"),
 * authorId and hulusiTeacherWorkTypeId (a teacher's type tab), and top (place in the top list, if
 * any). isBuy is answered per user from {@link PayRoutes#bought}: 0 unless test code has marked an
 * order for the work paid.
 */
public class BrowseRoutes {
    /** The state of one stand-in. */
    private static class State {
        final List<Map<String, Object>> banners = new ArrayList<>();
        /** The home page's categories (MusicTop). */
        final List<Map<String, Object>> homeTypes = new ArrayList<>();
        /** The items of the home categories (WorkType with homeWorkTypeName). */
        final List<Map<String, Object>> homeItems = new ArrayList<>();
        /** The online types (WorkType with workTypeName). */
        final List<Map<String, Object>> onlineTypes = new ArrayList<>();
        /** The teachers' directions (Author with teacherTypeName). */
        final List<Map<String, Object>> teacherTypes = new ArrayList<>();
        final List<Map<String, Object>> authors = new ArrayList<>();
        /** Each teacher's type tabs, per work type (MainTabButton). */
        final List<Map<String, Object>> teacherTabs = new ArrayList<>();
        /** The help pages (HelpUs title, subtitle, img, video). */
        final List<Map<String, Object>> helpPages = new ArrayList<>();
        /** One entry per collected work: workId, agentId, userId, createTime. */
        final List<Map<String, Object>> collects = new ArrayList<>();
        final List<Map<String, Object>> requests = new ArrayList<>();
        long nextId = 1000;
    }

    private static final Map<Backend, State> states = new WeakHashMap<>();

    private static synchronized State state(Backend backend) {
        return states.computeIfAbsent(backend, b -> new State());
    }

    static void install(Backend backend) {
        State s = state(backend);
        seed(backend, s);

        // The home page loads the address as it is, so the answer carries whole addresses.
        backend.route("GET", "/hulusi/img/api/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : s.banners) {
                Map<String, Object> banner = new LinkedHashMap<>(b);
                banner.put("imgUrl", backend.address() + b.get("imgUrl"));
                out.add(banner);
            }
            return Backend.ok(out);
        });

        backend.route("GET", "/hulusi/homeWorkType/listAll", r -> Backend.ok(s.homeTypes));
        backend.route("GET", "/hulusi/homeWorkTypeItem/api/workTypeItemList", r -> Backend.ok(filter(s.homeItems, r, "homeWorkTypeId")));
        backend.route("GET", "/hulusi/homeWorkTypeItem/listAll", r -> Backend.ok(filter(s.homeItems, r, "homeWorkTypeId")));
        backend.route("GET", "/hulusi/workType/api/list", r -> Backend.ok(filter(s.onlineTypes, r, "userId")));

        backend.route("GET", "/hulusi/work/api/list", r -> Backend.ok(answer(backend, r, search(filter(backend.works, r,
                "sourceType", "workTypeId", "homeWorkTypeId", "hulusiHomeWorkItemId", "userId"), r))));

        // The top list, in its order; MyVipActivity asks for the platform's paid works.
        backend.route("GET", "/hulusi/list/api/list", r -> {
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> w : filter(backend.works, r, "isFree")) {
                if (w.get("top") != null && (Backend.empty(r.param("uploadUserId")) || r.param("uploadUserId").equals(String.valueOf(w.get("userId"))))) {
                    top.add(w);
                }
            }
            top.sort(Comparator.comparingInt(w -> ((Number) w.get("top")).intValue()));
            return Backend.ok(answer(backend, r, top));
        });

        backend.route("GET", "/hulusi/work/getOneWork", r -> {
            Map<String, Object> work = Backend.find(backend.works, "id", r.param("id"));
            if (work == null) {
                return Backend.fail(500, "作品不存在");
            }
            return Backend.ok(answer(backend, r, Arrays.asList(work)).get(0));
        });

        // Only the uploader may delete a work; its collections go with it.
        backend.route("GET", "/hulusi/work/api/del/([^/]+)", r -> {
            Map<String, Object> user = UserRoutes.user(backend, r);
            if (user == null) {
                return UserRoutes.denied();
            }
            Map<String, Object> work = Backend.find(backend.works, "id", r.path.group(1));
            if (work == null || !String.valueOf(user.get("userId")).equals(String.valueOf(work.get("userId")))) {
                return Backend.fail(500, "只能删除自己上传的作品");
            }
            backend.works.remove(work);
            s.collects.removeIf(c -> c.get("workId").equals(work.get("id")));
            return Backend.ok(null);
        });

        backend.route("GET", "/hulusi/teacherProjectType/api/list", r -> Backend.ok(filter(s.teacherTypes, r, "isTop")));
        backend.route("GET", "/hulusi/author/nameList", r -> Backend.ok(filter(s.authors, r, "projectTypeId")));
        backend.route("GET", "/hulusi/teacherWorkType/api/all", r -> Backend.ok(filter(s.teacherTabs, r, "workType", "authorId")));
        backend.route("GET", "/hulusi/teacherWorkTypeList/api/list", r -> Backend.ok(answer(backend, r, search(filter(backend.works, r,
                "workType", "authorId", "hulusiTeacherWorkTypeId"), r))));

        backend.route("POST", "/hulusi/collect", r -> {
            Map<String, Object> user = UserRoutes.user(backend, r);
            if (user == null) {
                return UserRoutes.denied();
            }
            Map<String, Object> work = Backend.find(backend.works, "id", r.param("workId"));
            if (work == null) {
                return Backend.fail(500, "作品不存在");
            }
            String userId = String.valueOf(user.get("userId"));
            if (collect(s, userId, work.get("id")) == null) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", String.valueOf(s.nextId++));
                c.put("workId", work.get("id"));
                c.put("agentId", r.param("agentId"));
                c.put("userId", userId);
                c.put("createTime", Backend.now());
                s.collects.add(c);
            }
            return message("收藏成功");
        });

        // workIds: one or more work ids, comma-separated, of the caller's collections.
        backend.route("DELETE", "/hulusi/collect/([^/]+)", r -> {
            Map<String, Object> user = UserRoutes.user(backend, r);
            if (user == null) {
                return UserRoutes.denied();
            }
            boolean removed = false;
            for (String workId : r.path.group(1).split(",")) {
                removed |= s.collects.remove(collect(s, String.valueOf(user.get("userId")), workId));
            }
            return removed ? message("取消收藏成功") : Backend.fail(500, "未收藏该作品");
        });

        // The collected works of userId (the caller's when absent), newest first.
        backend.route("GET", "/hulusi/collect/api/list", r -> {
            Map<String, Object> user = UserRoutes.user(backend, r);
            if (user == null) {
                return UserRoutes.denied();
            }
            String userId = Backend.empty(r.param("userId")) ? String.valueOf(user.get("userId")) : r.param("userId");
            List<Map<String, Object>> works = new ArrayList<>();
            for (int i = s.collects.size() - 1; i >= 0; i--) {
                Map<String, Object> c = s.collects.get(i);
                Map<String, Object> work = Backend.find(backend.works, "id", String.valueOf(c.get("workId")));
                if (work != null && userId.equals(c.get("userId")) && (Backend.empty(r.param("workId")) || r.param("workId").equals(c.get("workId")))) {
                    works.add(work);
                }
            }
            List<Map<String, Object>> out = answer(backend, r, search(works, r));
            for (Map<String, Object> w : out) {
                w.put("isCollect", 1);
            }
            return Backend.ok(out);
        });

        backend.route("POST", "/hulusi/request", r -> {
            if (Backend.empty(r.param("workName"))) {
                return Backend.fail(500, "请输入曲名");
            }
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("id", String.valueOf(s.nextId++));
            q.put("workName", r.param("workName"));
            q.put("authorName", r.param("authorName"));
            q.put("playingForm", r.param("playingForm") == null ? 0 : Integer.parseInt(r.param("playingForm")));
            q.put("playingStyle", r.param("playingStyle") == null ? 0 : Integer.parseInt(r.param("playingStyle")));
            q.put("username", r.param("username"));
            q.put("requestTime", Backend.now());
            s.requests.add(0, q);
            Map<String, Object> answer = Backend.ok(q);
            answer.put("msg", "求谱成功");
            return answer;
        });

        backend.route("GET", "/hulusi/request/api/list", r -> Backend.ok(s.requests));

        backend.route("GET", "/hulusi/pageContext/api/list", r -> Backend.ok(s.helpPages));
    }

    // ---- helpers ----

    /** The entries whose fields equal each given query parameter the request has (empty ones don't count). */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> list, Backend.Request r, String... params) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            boolean match = true;
            for (String p : params) {
                if (!Backend.empty(r.param(p)) && !r.param(p).equals(String.valueOf(m.get(p)))) {
                    match = false;
                }
            }
            if (match) {
                out.add(m);
            }
        }
        return out;
    }

    /** The works whose name, author or label hold the searchValue parameter, if there is one. */
    private static List<Map<String, Object>> search(List<Map<String, Object>> works, Backend.Request r) {
        String value = r.param("searchValue");
        if (Backend.empty(value)) {
            return works;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : works) {
            if (String.valueOf(w.get("workName")).contains(value) || String.valueOf(w.get("authorName")).contains(value)
                    || String.valueOf(w.get("label")).contains(value)) {
                out.add(w);
            }
        }
        return out;
    }

    /** Copies of the works as the caller sees them: isBuy from the caller's paid orders. */
    private static List<Map<String, Object>> answer(Backend backend, Backend.Request r, List<Map<String, Object>> works) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : works) {
            Map<String, Object> copy = new LinkedHashMap<>(w);
            copy.put("isBuy", r.username != null && PayRoutes.bought(backend, r.username, String.valueOf(w.get("id"))) ? 1 : 0);
            out.add(copy);
        }
        return out;
    }

    private static Map<String, Object> collect(State s, String userId, Object workId) {
        for (Map<String, Object> c : s.collects) {
            if (userId.equals(c.get("userId")) && String.valueOf(workId).equals(c.get("workId"))) {
                return c;
            }
        }
        return null;
    }

    private static Map<String, Object> message(String msg) {
        Map<String, Object> answer = Backend.ok(null);
        answer.put("msg", msg);
        return answer;
    }

    // ---- sample data ----

    private static void seed(Backend backend, State s) {
        s.banners.addAll(backend.seed("banners"));
        s.homeTypes.addAll(backend.seed("homeTypes"));
        s.homeItems.addAll(backend.seed("homeItems"));
        s.onlineTypes.addAll(backend.seed("onlineTypes"));
        s.teacherTypes.addAll(backend.seed("teacherTypes"));
        s.authors.addAll(backend.seed("authors"));
        s.teacherTabs.addAll(backend.seed("teacherTabs"));
        s.helpPages.addAll(backend.seed("helpPages"));
        Map<String, Object> defaults = backend.seed("workDefaults");
        Map<String, Map<String, Object>> media = backend.seed("workMedia");
        for (Map<String, Object> w : backend.<List<Map<String, Object>>>seed("works")) {
            media.get(String.valueOf(w.get("workType"))).forEach(w::putIfAbsent);
            defaults.forEach(w::putIfAbsent);
            backend.works.add(w);
        }
    }
}
