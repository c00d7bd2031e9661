package com.example.musicteaching.backend;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's routes for one part of the app (see Backend): the SMS code and login, logout, the
 * user's data and VIP cards, and the counts on the home page.
 *
 * No SMS is sent: sendPhoneMsg writes the code it made to the stand-in's log (System.out), as the
 * phone would receive it, and keeps it in {@link #lastCode} (phone number -> code), where a test
 * reads it; appLogin accepts only that code with the uuid sent with it.
 */
public class UserRoutes {
    /** phone number -> the last code sent to it. */
    public static final Map<String, String> lastCode = new ConcurrentHashMap<>();
    /** phone number -> the uuid answered with that code. */
    static final Map<String, String> lastUuid = new ConcurrentHashMap<>();

    /** The birthday as appGetInfo answers it: midnight of the day, with the zone offset. */
    static final DateTimeFormatter BIRTHDAY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private static final Random random = new Random();
    private static long nextUserId = 101;

    static void install(Backend backend) {
        backend.route("POST", "/sendPhoneMsg", r -> {
            String phone = r.param("username");
            if (phone == null || phone.isEmpty()) {
                return Backend.fail(500, "手机号不能为空");
            }
            String uuid = UUID.randomUUID().toString().replace("-", "");
            lastUuid.put(phone, uuid);
            String code = String.format("%06d", random.nextInt(1000000));
            lastCode.put(phone, code);
            System.out.println("SMS to " + phone + ": 验证码 " + code);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uuid", uuid);
            return Backend.ok(data);
        });

        backend.route("POST", "/appLogin", r -> {
            String phone = r.param("username");
            String code = r.param("code");
            if (phone == null || code == null || !code.equals(lastCode.get(phone))
                    || !String.valueOf(r.param("uuid")).equals(lastUuid.get(phone))) {
                return Backend.fail(500, "验证码错误");
            }
            lastCode.remove(phone);
            lastUuid.remove(phone);
            if (!backend.users.containsKey(phone)) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("userId", nextUserId++);
                user.put("userName", phone);
                user.put("nickName", phone);
                user.put("phonenumber", r.param("phonenumber") == null ? phone : r.param("phonenumber"));
                user.put("sex", 0);
                user.put("birthday", null);
                user.put("avatar", null);
                Map<String, Object> role = new LinkedHashMap<>();
                role.put("roleId", 106);
                user.put("roles", Collections.singletonList(role));
                backend.users.put(phone, user);
            }
            String token = UUID.randomUUID().toString();
            backend.sessions.put(token, phone);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", token);
            data.put("userName", phone);
            return Backend.ok(data);
        });

        backend.route("POST", "/logout", r -> {
            if (r.token != null) {
                backend.sessions.remove(r.token);
            }
            return Backend.ok(null);
        });

        backend.route("GET", "/appGetInfo", r -> {
            Map<String, Object> user = user(backend, r);
            if (user == null) {
                return denied();
            }
            // the server gives a VIP role (any role but 106) while one of the user's cards is in force
            boolean vip = backend.vipCards.getOrDefault(r.username, new ArrayList<>()).stream().anyMatch(UserRoutes::inForce);
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("roleId", vip ? 2 : 106);
            user.put("roles", Collections.singletonList(role));
            return Backend.ok(user);
        });

        backend.route("GET", "/appGetVipInfo", r -> {
            Map<String, Object> user = user(backend, r);
            if (user == null) {
                return denied();
            }
            return Backend.ok(backend.vipCards.getOrDefault(r.username, new ArrayList<>()));
        });

        backend.route("PUT", "/app/user", r -> {
            Map<String, Object> user = user(backend, r);
            if (user == null) {
                return denied();
            }
            user.put("nickName", r.param("nickName"));
            user.put("phonenumber", r.param("phonenumber"));
            user.put("sex", r.param("sex") == null ? 0 : Integer.parseInt(r.param("sex")));
            String birthday = r.param("birthday");
            user.put("birthday", birthday == null || birthday.isEmpty() ? null
                    : LocalDate.parse(birthday).atStartOfDay(ZoneId.systemDefault()).format(BIRTHDAY));
            return Backend.ok(null);
        });

        // The app only ever stops an expired card (active 2); no other change is taken.
        backend.route("PUT", "/asmdoctor/card", r -> {
            if (user(backend, r) == null) {
                return denied();
            }
            if (!"2".equals(r.param("active"))) {
                return Backend.fail(500, "只能停用会员卡");
            }
            for (Map<String, Object> card : backend.vipCards.getOrDefault(r.username, new ArrayList<>())) {
                if (String.valueOf(card.get("cardId")).equals(r.param("cardId"))) {
                    card.put("active", 2);
                    return Backend.ok(null);
                }
            }
            return Backend.fail(500, "会员卡不存在");
        });

        backend.route("GET", "/appGetSysInfo", r -> {
            int vipCount = 0;
            for (List<Map<String, Object>> cards : backend.vipCards.values()) {
                for (Map<String, Object> card : cards) {
                    if (inForce(card)) {
                        vipCount++;
                        break;
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("worksCount", backend.works.size());
            data.put("vipCount", vipCount);
            return Backend.ok(data);
        });
    }

    /** The user the request's token belongs to, or null. */
    static Map<String, Object> user(Backend backend, Backend.Request r) {
        return r.username == null ? null : backend.users.get(r.username);
    }

    static Map<String, Object> denied() {
        return Backend.fail(401, "认证失败，无法访问系统资源");
    }

    /** A card counts while it is in use (active 1) and its days since activeTime have not run out. */
    static boolean inForce(Map<String, Object> card) {
        Object active = card.get("active");
        Object activeTime = card.get("activeTime");
        Object days = card.get("memberDays");
        if (active == null || activeTime == null || days == null || ((Number) active).intValue() != 1) {
            return false;
        }
        OffsetDateTime end = OffsetDateTime.parse(activeTime.toString()).plusDays(((Number) days).longValue());
        return end.isAfter(OffsetDateTime.now());
    }
}
