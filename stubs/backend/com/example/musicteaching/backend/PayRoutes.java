package com.example.musicteaching.backend;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The stand-in's routes for one part of the app (see Backend): the membership plans, pay orders
 * (VIP, one work, joining as an agent), binding a VIP card, the join-us page and settings, and the
 * user's wallet and withdrawals. The plans, the join-us page and its settings are the sample data of
 * seed.json (see Backend).
 *
 * Orders are only recorded: every order stays unpaid (status "0"), as nothing here can take money.
 * The answers carry an Alipay order string and WeChat pay parameters that are signed with no key.
 * A card can be bound only after test code has added it with {@link #addCard}; an order counts as
 * paid only after test code has called {@link #markPaid}. Nothing else makes a user VIP or a work
 * bought.
 */
public class PayRoutes {
    /** The state of one stand-in. */
    private static class State {
        /** The membership plans, in the order the VIP screen's slots expect (month, year, forever). */
        final List<Map<String, Object>> plans = new ArrayList<>();
        /** The join-us settings, sorted by configKey. */
        final List<Map<String, Object>> agentConfig = new ArrayList<>();
        /** Every order made, paid or not. */
        final List<Map<String, Object>> orders = new ArrayList<>();
        /** cardNo -> a card test code has added; "username" is set once it is bound. */
        final Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
        /** username -> wallet (totalRevenueAmount, totalBalance, totalWithdrawalAmount, as BigDecimal). */
        final Map<String, Map<String, BigDecimal>> wallets = new LinkedHashMap<>();
        /** Every withdrawal asked for. */
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        long nextId = 1;
    }

    private static final Map<Backend, State> states = new WeakHashMap<>();

    private static synchronized State state(Backend backend) {
        return states.computeIfAbsent(backend, b -> new State());
    }

    static void install(Backend backend) {
        State s = state(backend);
        s.plans.addAll(backend.seed("plans"));
        s.agentConfig.addAll(backend.seed("agentConfig"));
        Map<String, Object> joinUsPage = backend.seed("joinUsPage");

        backend.route("GET", "/asmdoctor/member/api/list", r -> Backend.ok(s.plans));

        backend.route("GET", "/hulusi/pageContext/2", r -> Backend.ok(joinUsPage));

        // remark (agent.remark's QR image) is answered as a whole address: the page loads it as it is.
        backend.route("GET", "/system/config/agentConfigList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.agentConfig) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                if (c.get("remark") != null) {
                    row.put("remark", backend.address() + c.get("remark"));
                }
                rows.add(row);
            }
            return Backend.rows(rows);
        });

        // VIP: the price is the plan's, whatever amount the app sends.
        backend.route("POST", "/asm-doctor/order/pay", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            Map<String, Object> plan = Backend.find(s.plans, "id", r.param("memberId"));
            if (plan == null) {
                return Backend.fail(500, "会员类型不存在");
            }
            Map<String, Object> order = order(s, r, "member", plan.get("memberPrice").toString(), "开通" + plan.get("cardName"));
            if (order == null) {
                return Backend.fail(500, "不支持的支付方式");
            }
            order.put("memberId", plan.get("id"));
            Map<String, Object> answer = Backend.ok(order.get("id"));
            answer.put("alipayRes", order.get("alipayRes"));
            answer.put("wxchatPayParam", order.get("wxchatPayParam"));
            return answer;
        });

        // One work, at the price the stand-in holds for it.
        backend.route("POST", "/hulusi/order/pay", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            String workId = r.param("workId");
            Map<String, Object> work = workId == null ? null : Backend.find(backend.works, "id", workId);
            if (work == null) {
                return Backend.fail(500, "作品不存在");
            }
            Map<String, Object> order = order(s, r, "work", String.valueOf(work.get("price")), "购买作品");
            if (order == null) {
                return Backend.fail(500, "不支持的支付方式");
            }
            order.put("workId", workId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.get("id"));
            data.put("alipayRes", order.get("alipayRes"));
            data.put("wxchatPayParam", order.get("wxchatPayParam"));
            return Backend.ok(data);
        });

        // Joining as an agent: the price is the agent.fee setting.
        backend.route("POST", "/hulusi/order/agentPay", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            Map<String, Object> fee = Backend.find(s.agentConfig, "configKey", "agent.fee");
            Map<String, Object> order = order(s, r, "agent", fee.get("configValue").toString(), "加入代理");
            if (order == null) {
                return Backend.fail(500, "不支持的支付方式");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.get("id"));
            data.put("payType", order.get("payType"));
            data.put("alipayRes", order.get("alipayRes"));
            data.put("wxchatPayParam", order.get("wxchatPayParam"));
            return Backend.ok(data);
        });

        backend.route("GET", "/hulusi/order/([^/]+)", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            Map<String, Object> order = Backend.find(s.orders, "id", r.path.group(1));
            if (order == null || !r.username.equals(order.get("username"))) {
                return Backend.fail(500, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : Arrays.asList("id", "username", "workId", "amount", "status", "createTime")) {
                data.put(key, order.get(key));
            }
            return Backend.ok(data);
        });

        backend.route("POST", "/asm-doctor/api/card/bind", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            Map<String, Object> card = r.param("cardNo") == null ? null : s.cards.get(r.param("cardNo"));
            if (card == null || !card.get("cardSecret").equals(r.param("cardSecret"))) {
                return Backend.fail(500, "卡号或密码错误");
            }
            if (card.get("username") != null) {
                return Backend.fail(500, "该卡已被使用");
            }
            card.put("username", r.username);
            addVipCard(backend, r.username, card.get("cardNo").toString(), card.get("cardName").toString(), (Integer) card.get("memberDays"));
            Map<String, Object> answer = Backend.ok(null);
            answer.put("msg", "激活成功");
            return answer;
        });

        backend.route("GET", "/appservice/userFinance/api/info", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            Map<String, BigDecimal> wallet = wallet(s, r.username);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("username", r.username);
            for (Map.Entry<String, BigDecimal> e : wallet.entrySet()) {
                data.put(e.getKey(), e.getValue().toPlainString());
            }
            return Backend.ok(data);
        });

        backend.route("GET", "/appservice/userFinanceWithdrawal/api/list", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : s.withdrawals) {
                if (r.username.equals(w.get("username"))) {
                    rows.add(w);
                }
            }
            return Backend.rows(rows);
        });

        // The amount leaves the balance when it is asked for (the request is then pending, status "0").
        backend.route("POST", "/appservice/userFinanceWithdrawal/api/add", r -> {
            if (UserRoutes.user(backend, r) == null) {
                return UserRoutes.denied();
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.param("amount"));
            } catch (RuntimeException e) {
                return Backend.fail(500, "请输入提现金额");
            }
            Map<String, BigDecimal> wallet = wallet(s, r.username);
            if (amount.signum() <= 0 || amount.compareTo(wallet.get("totalBalance")) > 0) {
                return Backend.fail(500, "提现金额超出可提现余额");
            }
            boolean alipay = "1".equals(r.param("type"));
            if (alipay ? Backend.empty(r.param("alipayAccount")) : Backend.empty(r.param("bankCardNo"))) {
                return Backend.fail(500, alipay ? "请输入支付宝账号" : "请输入银行卡号");
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", String.valueOf(s.nextId++));
            w.put("username", r.username);
            w.put("type", r.param("type"));
            w.put("amount", amount.toPlainString());
            w.put("idcardno", r.param("idcardno"));
            for (String key : alipay ? Arrays.asList("alipayAccount", "alipayName")
                    : Arrays.asList("bankCardNo", "bankName", "bankPersonName")) {
                w.put(key, r.param(key));
            }
            w.put("status", "0");
            w.put("createTime", OffsetDateTime.now().format(UserRoutes.BIRTHDAY));
            s.withdrawals.add(w);
            wallet.put("totalBalance", wallet.get("totalBalance").subtract(amount));
            wallet.put("totalWithdrawalAmount", wallet.get("totalWithdrawalAmount").add(amount));
            return Backend.ok(null);
        });
    }

    // ---- for test code only ----

    /** Adds a VIP card that /asm-doctor/api/card/bind will then accept once. */
    public static void addCard(Backend backend, String cardNo, String cardSecret, String cardName, int memberDays) {
        synchronized (backend) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("cardNo", cardNo);
            card.put("cardSecret", cardSecret);
            card.put("cardName", cardName);
            card.put("memberDays", memberDays);
            state(backend).cards.put(cardNo, card);
        }
    }

    /**
     * Marks an order paid, as the payment provider's notice would: a VIP order gives its user a card
     * of the plan's days. Returns false if there is no such unpaid order.
     */
    public static boolean markPaid(Backend backend, String orderId) {
        synchronized (backend) {
            Map<String, Object> order = Backend.find(state(backend).orders, "id", orderId);
            if (order == null || !"0".equals(order.get("status"))) {
                return false;
            }
            order.put("status", "1");
            if ("member".equals(order.get("kind"))) {
                Map<String, Object> plan = Backend.find(state(backend).plans, "id", order.get("memberId").toString());
                addVipCard(backend, order.get("username").toString(), "order-" + orderId, plan.get("cardName").toString(), (Integer) plan.get("memberDays"));
            }
            return true;
        }
    }

    /** Adds to a user's revenue and balance, as the earnings of an agent would. */
    public static void addRevenue(Backend backend, String username, String amount) {
        synchronized (backend) {
            Map<String, BigDecimal> wallet = wallet(state(backend), username);
            wallet.put("totalRevenueAmount", wallet.get("totalRevenueAmount").add(new BigDecimal(amount)));
            wallet.put("totalBalance", wallet.get("totalBalance").add(new BigDecimal(amount)));
        }
    }

    /** Every order made so far (id, username, kind, payType, amount, status, workId or memberId). */
    public static List<Map<String, Object>> orders(Backend backend) {
        synchronized (backend) {
            return new ArrayList<>(state(backend).orders);
        }
    }

    /** Every withdrawal asked for so far, with the fields the app sent. */
    public static List<Map<String, Object>> withdrawals(Backend backend) {
        synchronized (backend) {
            return new ArrayList<>(state(backend).withdrawals);
        }
    }

    /** Whether the user has a paid order for the work (for the routes that answer isBuy). */
    public static boolean bought(Backend backend, String username, String workId) {
        synchronized (backend) {
            for (Map<String, Object> order : state(backend).orders) {
                if ("work".equals(order.get("kind")) && "1".equals(order.get("status"))
                        && String.valueOf(username).equals(order.get("username")) && String.valueOf(workId).equals(order.get("workId"))) {
                    return true;
                }
            }
            return false;
        }
    }

    // ---- helpers ----

    private static void addVipCard(Backend backend, String username, String cardNo, String cardName, int memberDays) {
        Map<String, Object> vip = new LinkedHashMap<>();
        vip.put("cardId", cardNo);
        vip.put("cardNo", cardNo);
        vip.put("cardName", cardName);
        vip.put("memberDays", memberDays);
        vip.put("active", 1);
        vip.put("activeTime", OffsetDateTime.now().format(UserRoutes.BIRTHDAY));
        vip.put("username", username);
        backend.vipCards.computeIfAbsent(username, k -> new ArrayList<>()).add(vip);
    }

    /** Records an unpaid order and its pay parameters; null if payType is neither ALIPAY nor WECHATPAY. */
    private static Map<String, Object> order(State s, Backend.Request r, String kind, String amount, String subject) {
        String payType = r.param("payType");
        if (!"ALIPAY".equals(payType) && !"WECHATPAY".equals(payType)) {
            return null;
        }
        String id = String.valueOf(s.nextId++);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("username", r.username);
        order.put("kind", kind);
        order.put("payType", payType);
        order.put("payOrginal", r.param("payOrginal"));
        order.put("amount", amount);
        order.put("status", "0");
        order.put("createTime", OffsetDateTime.now().format(UserRoutes.BIRTHDAY));
        if ("ALIPAY".equals(payType)) {
            String biz = "{\"out_trade_no\":\"" + id + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + subject
                    + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            order.put("alipayRes", "biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&version=1.0&timestamp="
                    + URLEncoder.encode(OffsetDateTime.now().toString(), StandardCharsets.UTF_8));
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            String prepayId = "wx" + id + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            String nonceStr = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            wx.put("prepayId", prepayId);
            wx.put("nonceStr", nonceStr);
            wx.put("timestamp", timestamp);
            // a digest of the fields, made with no merchant key: no payment provider would accept it
            wx.put("sign", digest(prepayId + nonceStr + timestamp));
            order.put("wxchatPayParam", wx);
        }
        s.orders.add(order);
        return order;
    }

    private static Map<String, BigDecimal> wallet(State s, String username) {
        return s.wallets.computeIfAbsent(username, k -> {
            Map<String, BigDecimal> w = new LinkedHashMap<>();
            w.put("totalRevenueAmount", new BigDecimal("0.00"));
            w.put("totalBalance", new BigDecimal("0.00"));
            w.put("totalWithdrawalAmount", new BigDecimal("0.00"));
            return w;
        });
    }

    private static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
