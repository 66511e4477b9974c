// Replacement for the app's backend, written for this project (not the real server).
// SocialApi: user profiles as others see them, follows and fans, homepage visits, and the message centre
// (new fans, likes and comments on my posts, balance notices, announcements) with unread counts.
package backend;

import static backend.Store.*;
import backend.PostApi.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.stream.Collectors;

final class SocialApi {
    static final class Follow { int id, master, target; long created = now(); boolean read; }
    static final class SysMsg { int id, userId; String type, title, content, remark = ""; long created = now(); }

    private final BackendServer s;
    private final Store st;
    private final List<Follow> follows = new ArrayList<>();
    private final Map<String, Long> visits = new LinkedHashMap<>();         // "visitor>target" -> time
    private final List<SysMsg> sysMsgs = new ArrayList<>();
    private final Map<Integer, Set<Integer>> sysRead = new HashMap<>(), sysCleared = new HashMap<>();

    SocialApi(BackendServer s) {
        this.s = s;
        st = s.store;
        for (JsonElement e : st.arr("announcements")) {
            JsonObject o = e.getAsJsonObject();
            SysMsg m = new SysMsg();
            m.id = num(o, "id"); m.type = "proclamation"; m.title = str(o, "title"); m.content = str(o, "content");
            m.created = parse(str(o, "createDate"));
            sysMsgs.add(m);
        }
        s.on("GET", "rest/user/v1.0/getUserById", r -> {
            User u = profile(r.need("id")), v = r.viewer();
            if (v != null && v != u) { visits.remove(v.id + ">" + u.id); visits.put(v.id + ">" + u.id, now()); }
            return userJson(u, v);
        });
        s.on("GET", "rest/user/getUserAttentionAndFanAndCollectAndPostCount", r -> {
            Integer uid = r.iOrNull("uid");
            User u = uid != null ? profile(uid) : r.caller();
            return counts(u);
        });
        s.on("POST", "rest/attention/addAttention", r -> { follow(r.me(), profile(r.need("userId")), true); return null; });
        s.on("DELETE", "rest/attention/closeAttention", r -> { follow(r.me(), profile(r.need("userId")), false); return null; });
        s.on("POST", "shop/members/followMember", r -> { follow(r.me(), profile(r.need("follow_user_id")), r.i("type", 1) == 1); return null; });
        s.on("GET", "rest/attention/getMyFollowList", r -> {
            int uid = listOwner(r);
            User v = r.viewer();
            return r.page(newest(follows.stream().filter(f -> f.master == uid)), f -> relation(f, f.target, v));
        });
        s.on("GET", "rest/attention/getMyFanList", r -> {
            int uid = listOwner(r);
            Integer status = r.iOrNull("status");
            User v = r.viewer();
            return r.page(newest(follows.stream().filter(f -> f.target == uid && (status == null || f.read == (status == 1)))), f -> relation(f, f.master, v));
        });
        s.on("PUT", "rest/attention/updateMyFanStatus", r -> {
            int me = r.me().id;
            Set<Integer> ids = ids(r);
            follows.stream().filter(f -> f.target == me && ids.contains(f.id)).forEach(f -> f.read = true);
            return null;
        });
        s.on("POST", "shop/members/search", r -> {
            String kw = r.s("keywords", "");
            User v = r.viewer();
            return r.shopPage(st.users.values().stream().filter(u -> !u.disabled && u.nickName.contains(kw)).collect(Collectors.toList()), u -> userJson(u, v));
        });
        s.on("POST", "shop/my/getMembersInfo", r -> {
            Integer uid = r.iOrNull("userId");
            User v = r.viewer();
            Map<String, Object> j = userJson(uid == null || uid == -1 ? r.caller() : profile(uid), v);
            j.putAll(counts(uid == null || uid == -1 ? r.caller() : profile(uid)));
            return j;
        });
        s.on("POST", "shop/members/friendsList", r -> {
            Integer uid = r.iOrNull("userId");
            int owner = uid != null ? profile(uid).id : r.me().id;
            User v = r.viewer();
            List<User> friends = follows.stream().filter(f -> f.master == owner && follows(f.target, owner))
                    .sorted(Comparator.comparingLong(f -> -f.created)).map(f -> st.user(f.target)).collect(Collectors.toList());
            return r.shopPage(friends, u -> userJson(u, v));
        });
        // Footprints: type 0 = who visited my homepage, otherwise whose homepage I visited; "birthday" carries the visit time.
        s.on("POST", "shop/members/visitList", r -> {
            User me = r.me();
            boolean visitors = r.i("type", 0) == 0;
            List<Map<String, Object>> l = new ArrayList<>();
            visits.forEach((k, t) -> {
                int a = Integer.parseInt(k.split(">")[0]), b = Integer.parseInt(k.split(">")[1]);
                if ((visitors ? b : a) == me.id) {
                    Map<String, Object> j = userJson(st.user(visitors ? a : b), me);
                    j.put("birthday", fmt(t)); j.put("visitTime", fmt(t));
                    l.add(0, j);
                }
            });
            return r.shopPage(l, x -> x);
        });
        // messages
        s.on("GET", "rest/message/getMessageCount", r -> {
            User v = r.viewer();
            long comment = 0, like = 0, fans = 0, balance = 0, procl = 0;
            if (v != null) {
                comment = commentsOnMine(v, 0).size();
                like = likesOnMine(v, 0).size();
                fans = follows.stream().filter(f -> f.target == v.id && !f.read).count();
                balance = sys(v, "balance").stream().filter(m -> !read(v, m)).count();
                procl = sys(v, "proclamation").stream().filter(m -> !read(v, m)).count();
            }
            return m("total", comment + like + fans, "comment", comment, "fan", fans, "like", like, "fans", fans, "favour", like,
                    "balance", balance, "proclamation", procl);
        });
        s.on("GET", "rest/post/detail/getWhoCommentMePost", r -> {
            User me = r.me();
            return r.page(commentsOnMine(me, r.iOrNull("status")), c -> {
                Post p = s.posts.posts.get(c.postId);
                return notice(c.id, p, st.user(c.userId), me, c.created, c.content);
            });
        });
        s.on("GET", "rest/post/detail/getWhoLikeMePost", r -> {
            User me = r.me();
            return r.page(likesOnMine(me, r.iOrNull("status")), l -> {
                Post p = s.posts.posts.get(l.postId);
                return notice(l.id, p, st.user(l.userId), me, l.created, p.content);
            });
        });
        s.on("PUT", "rest/post/detail/updateCommentStatus", r -> { Set<Integer> ids = ids(r); commentsOnMine(r.me(), null).forEach(c -> { if (ids.contains(c.id)) c.read = true; }); return null; });
        s.on("PUT", "rest/post/detail/updateLikeStatus", r -> { Set<Integer> ids = ids(r); likesOnMine(r.me(), null).forEach(l -> { if (ids.contains(l.id)) l.read = true; }); return null; });
        s.on("POST", "shop/homepage/messageInfo", r -> {
            User me = r.me();
            String type = r.s("type", "comment");
            List<Map<String, Object>> l = new ArrayList<>();
            switch (type) {
                case "comment":
                    for (Comment c : commentsOnMine(me, null)) {
                        c.read = true;
                        l.add(msg(c.id, st.user(c.userId), me, c.content, c.created, s.posts.posts.get(c.postId), c.pid, 0));
                    }
                    break;
                case "favour":
                    for (Like k : likesOnMine(me, null)) {
                        k.read = true;
                        l.add(msg(k.id, st.user(k.userId), me, "赞了你的帖子", k.created, s.posts.posts.get(k.postId), 0, 0));
                    }
                    break;
                case "fans":
                    for (Follow f : newest(follows.stream().filter(f -> f.target == me.id))) {
                        f.read = true;
                        l.add(msg(f.id, st.user(f.master), me, "关注了你", f.created, null, 0, 0));
                    }
                    break;
                default:
                    for (SysMsg x : sys(me, type)) {
                        Map<String, Object> j = m("id", x.id, "userId", 0, "nickname", nz(x.title), "headImg", "", "content", x.content,
                                "remark", x.remark, "createTime", fmt(x.created), "show_time", ago(x.created), "read", read(me, x) ? 1 : 0);
                        l.add(j);
                    }
            }
            return r.shopPage(l, x -> x);
        });
        // {"type":1} clears the system messages from my list, {"type":0} marks them read.
        s.on("POST", "shop/homepage/messageClear", r -> {
            User me = r.me();
            Set<Integer> target = (r.i("type", 0) == 1 ? sysCleared : sysRead).computeIfAbsent(me.id, k -> new HashSet<>());
            for (String t : List.of("balance", "proclamation")) sys(me, t).forEach(x -> target.add(x.id));
            if (r.i("type", 0) == 1) sysRead.computeIfAbsent(me.id, k -> new HashSet<>()).addAll(target);
            return null;
        });
    }

    // ---------- follows ----------
    boolean follows(int master, int target) { return follows.stream().anyMatch(f -> f.master == master && f.target == target); }

    private void follow(User me, User u, boolean on) {
        check(me.id != u.id, BAD, "不能关注自己");
        if (on && !follows(me.id, u.id)) {
            Follow f = new Follow();
            f.id = st.nextId(); f.master = me.id; f.target = u.id;
            follows.add(f);
        } else if (!on) {
            check(follows(me.id, u.id), CANT_UNFOLLOW, "您还没有关注该用户");
            follows.removeIf(f -> f.master == me.id && f.target == u.id);
        }
    }

    private int followStatus(User v, User u) {
        if (v == null || v == u) return 0;
        boolean a = follows(v.id, u.id), b = follows(u.id, v.id);
        return a && b ? 2 : a ? 1 : b ? 3 : 0;
    }

    private Map<String, Object> relation(Follow f, int other, User v) {
        User o = st.user(other);
        return m("id", f.id, "userId", f.target, "masterId", f.master, "nickName", o.nickName, "headPath", o.headPath,
                "introduction", o.introduction, "isAttention", v != null && follows(v.id, other) ? 1 : 0,
                "isFan", v != null && follows(other, v.id) ? 1 : 0, "status", f.read ? 1 : 0,
                "createDate", fmt(f.created), "createDateStr", ago(f.created));
    }

    private int listOwner(Req r) { Integer uid = r.iOrNull("uid"); return uid != null ? profile(uid).id : r.me().id; }

    private User profile(int id) {
        User u = st.users.get(id);
        if (u == null || u.disabled) throw new ApiError(NOT_FOUND, "用户不存在");
        return u;
    }

    private static List<Follow> newest(java.util.stream.Stream<Follow> l) {
        return l.sorted(Comparator.comparingLong(f -> -f.created)).collect(Collectors.toList());
    }
    private static Set<Integer> ids(Req r) {
        Set<Integer> ids = new HashSet<>();
        for (String v : r.all("recordIds")) for (String x : v.split(",")) if (x.trim().matches("\\d+")) ids.add(Integer.valueOf(x.trim()));
        return ids;
    }

    // ---------- users ----------
    /** The user object; "self" when the viewer is that user (or no viewer: the caller's own profile). */
    Map<String, Object> userJson(User u, User viewer) {
        boolean self = viewer == null || viewer == u;
        Map<String, Object> c = counts(u);
        String phone = self || u.phone.length() < 11 ? u.phone : u.phone.substring(0, 3) + "****" + u.phone.substring(7);
        return m("id", String.valueOf(u.id), "nickName", u.nickName, "headPath", u.headPath, "introduction", u.introduction,
                "phone", phone, "gender", u.gender, "province", u.province, "city", u.city, "ageRange", u.ageRange,
                "hobby", u.hobby, "industryType", u.industryType, "jobType", u.jobType, "status", u.status,
                "isAttention", viewer != null && follows(viewer.id, u.id) ? 1 : 0, "follow_status", followStatus(viewer, u),
                "realNameAuthentication", u.realNameAuthentication, "isReal", u.realNameAuthentication,
                "bankCardBinding", u.bankCardBinding, "wechatBinding", u.wechatBinding, "personalSignature", u.introduction,
                "birthday", u.birthday, "balance", self ? u.balance : 0, "tickets", self ? u.tickets : 0,
                "headImg", u.headPath, "nickname", u.nickName, "profile", u.introduction, "fans_num", c.get("fansCount"),
                "follow_num", c.get("attentionsCount"), "friends_num", c.get("friendsCount"), "posting_num", c.get("postsCount"),
                "createDate", fmt(u.created));
    }

    Map<String, Object> counts(User u) {
        long att = follows.stream().filter(f -> f.master == u.id).count(), fans = follows.stream().filter(f -> f.target == u.id).count();
        long friends = follows.stream().filter(f -> f.master == u.id && follows(f.target, u.id)).count();
        int posts = s.posts.visible(p -> p.userId == u.id).size(), collects = s.posts.visible(p -> p.collectors.contains(u.id)).size();
        return m("attentionsCount", att, "fansCount", fans, "postsCount", posts, "collectsCount", collects, "friendsCount", friends);
    }

    // ---------- messages ----------
    /** Comments by others on my posts, newest first; status 0 = unread only, 1 = read only, null = all. */
    private List<Comment> commentsOnMine(User me, Integer status) {
        return s.posts.comments.values().stream().filter(c -> !c.deleted && c.userId != me.id && s.posts.posts.get(c.postId).userId == me.id
                && !s.posts.posts.get(c.postId).deleted && (status == null || c.read == (status == 1)))
                .sorted(Comparator.comparingLong(c -> -c.created)).collect(Collectors.toList());
    }
    private List<Like> likesOnMine(User me, Integer status) {
        return s.posts.posts.values().stream().filter(p -> p.userId == me.id && !p.deleted).flatMap(p -> p.likes.values().stream())
                .filter(l -> l.userId != me.id && (status == null || l.read == (status == 1)))
                .sorted(Comparator.comparingLong(l -> -l.created)).collect(Collectors.toList());
    }
    private Map<String, Object> notice(int recordId, Post p, User who, User me, long at, String content) {
        return m("recordId", recordId, "id", p.id, "userId", who.id, "nickName", who.nickName, "headPath", who.headPath,
                "isAttention", follows(me.id, who.id) ? 1 : 0, "isFan", follows(who.id, me.id) ? 1 : 0,
                "otherCreateDateStr", ago(at), "otherCreateDate", fmt(at), "content", content, "createDate", fmt(p.created),
                "createDateStr", ago(p.created), "firstResource", p.res.isEmpty() ? "" : p.res.get(0),
                "likeCountStr", countStr(p.likes.size()), "commentCountStr", countStr(p.commentCount()), "title", p.title);
    }
    private Map<String, Object> msg(int id, User who, User me, String content, long at, Post p, int pid, int commentId) {
        return m("id", id, "userId", who.id, "nickname", who.nickName, "headImg", who.headPath, "content", content, "remark", "",
                "createTime", fmt(at), "show_time", ago(at), "read", 1, "follow_status", followStatus(me, who), "pid", pid,
                "posting_id", p == null ? 0 : p.id, "posting_comment_id", commentId, "comment_root_id", pid,
                "cover", p == null || p.res.isEmpty() ? "" : p.res.get(0), "images", p == null ? List.of() : p.res);
    }

    /** A balance notice for one user (task rewards, withdrawals). */
    void notifyBalance(User u, String content, String remark) {
        SysMsg x = new SysMsg();
        x.id = st.nextId(); x.userId = u.id; x.type = "balance"; x.title = "余额变动"; x.content = content; x.remark = remark;
        sysMsgs.add(x);
    }
    private List<SysMsg> sys(User me, String type) {
        Set<Integer> cleared = sysCleared.getOrDefault(me.id, Set.of());
        return sysMsgs.stream().filter(x -> x.type.equals(type) && (x.userId == 0 || x.userId == me.id) && !cleared.contains(x.id))
                .sorted(Comparator.comparingLong(x -> -x.created)).collect(Collectors.toList());
    }
    private boolean read(User me, SysMsg x) { return sysRead.getOrDefault(me.id, Set.of()).contains(x.id); }
}
