// Replacement for the app's backend, written for this project (not the real server).
// PostApi: posts and official articles, collections, likes, comments, votes, reports, views and search.
package backend;

import static backend.Store.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.stream.Collectors;

final class PostApi {
    static final class Post {
        int id, userId, officialListId, browse;
        String title = "", subtitle = "", content = "", channelId, jobId;
        List<String> res = new ArrayList<>();
        boolean official, choice, top, deleted;
        long created = now();
        Integer voteId;
        final Map<Integer, Like> likes = new LinkedHashMap<>();         // liker id -> like record
        final Set<Integer> collectors = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        int commentCount() { return (int) comments.stream().filter(c -> !c.deleted).count(); }
    }
    static final class Like { int id, postId, userId; long created = now(); boolean read; }
    static final class Comment {
        int id, postId, userId, pid;
        String content;
        long created = now();
        boolean read, deleted;
        final Set<Integer> likers = new LinkedHashSet<>();
        int choiceness() { return likers.size() >= 3 ? 1 : 0; }       // well-liked comments count as featured
    }
    static final class Vote { int id, userId, type; String title; List<Map<String, Object>> items = new ArrayList<>(); Map<Integer, List<Integer>> polls = new LinkedHashMap<>(); }

    private final BackendServer s;
    private final Store st;
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new HashMap<>();
    private final Map<Integer, Vote> votes = new HashMap<>();
    private final Map<Integer, Map<String, Object>> reports = new LinkedHashMap<>();
    private final Map<Integer, LinkedHashSet<Integer>> history = new HashMap<>();
    private final Map<String, Integer> searches = new HashMap<>();

    PostApi(BackendServer s) {
        this.s = s;
        st = s.store;
        for (JsonElement e : st.arr("officialPosts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = num(o, "id"); p.userId = num(o, "userId"); p.officialListId = num(o, "officialListId");
            p.title = str(o, "title"); p.subtitle = str(o, "subtitle"); p.content = str(o, "content");
            p.res = strings(o.get("resourceList")); p.official = true; p.choice = num(o, "choiceness") == 1;
            p.created = parse(str(o, "createDate"));
            posts.put(p.id, p);
        }
        s.on("GET", "rest/banner/getBanner", r -> st.arr("banners"));
        s.on("GET", "rest/post/detail/getPostList", r -> {
            Integer choice = r.iOrNull("choiceness"), official = r.iOrNull("isOfficial");
            String kw = r.s("keywords", r.s("keyword", null));
            if (kw != null) searches.merge(kw, 1, Integer::sum);
            return page(r, visible(p -> (choice == null || p.choice == (choice == 1)) && (official == null || p.official == (official == 1))
                    && (kw == null || p.title.contains(kw) || p.content.contains(kw))));
        });
        s.on("GET", "rest/post/detail/getPostDetail", r -> {
            Post p = post(r.need("id"));
            p.browse++;
            User v = r.viewer();
            if (v != null) { LinkedHashSet<Integer> h = history.computeIfAbsent(v.id, k -> new LinkedHashSet<>()); h.remove(p.id); h.add(p.id); }
            return json(p, v);
        });
        s.on("GET", "rest/post/detail/getOfficialList", r -> {
            JsonObject c = st.arr("collections").get(0).getAsJsonObject().deepCopy();
            List<Post> l = visible(p -> p.officialListId == num(c, "id"));
            c.addProperty("postCount", l.size());
            // the column also carries a page of its posts: the search results' post tab reads this answer as a page
            GSON.toJsonTree(page(r, l)).getAsJsonObject().entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
            return c;
        });
        s.on("GET", "rest/post/detail/getOfficialListPost", r -> {
            Integer list = r.iOrNull("officialListId");
            return page(r, visible(p -> p.official && (list == null || p.officialListId == list)));
        });
        s.on("GET", "rest/post/detail/getRecommendPostList", r -> {
            List<Post> l = visible(p -> p.official);
            l.sort(Comparator.comparingInt((Post p) -> -(p.browse + 3 * p.likes.size())));
            User v = r.viewer();
            return Req.page(l, p -> json(p, v), 1, 5);
        });
        s.on("GET", "rest/post/detail/getMyPostPage", r -> {
            Integer uid = r.iOrNull("uid");
            int id = uid != null ? uid : r.me().id;
            return page(r, visible(p -> p.userId == id));
        });
        s.on("GET", "rest/post/detail/getMyCollectPost", r -> { int me = r.me().id; return page(r, visible(p -> p.collectors.contains(me))); });
        s.on("POST", "rest/post/detail/addPost", r -> {
            User u = r.me();
            Post p = new Post();
            p.title = r.s("title", ""); p.subtitle = r.s("subtitle", ""); p.content = r.s("content", "");
            p.channelId = r.s("channelId", null); p.jobId = r.s("jobId", null);
            String resources = r.s("resources", "");
            for (String x : resources.replace("[", "").replace("]", "").replace("\"", "").split(",")) if (!x.isBlank()) p.res.add(x.trim());
            check(!p.content.isBlank() || !p.title.isBlank() || !p.res.isEmpty(), EMPTY, "帖子内容不能为空");
            check(p.title.length() <= 50, ILLEGAL, "标题最多50个字");
            checkWords(p.title + p.content);
            p.voteId = r.iOrNull("vote_id");
            p.id = st.nextId(); p.userId = u.id;
            posts.put(p.id, p);
            return json(p, u);
        });
        s.on("POST", "rest/collect/addCollect", r -> { post(r.need("postId")).collectors.add(r.me().id); return null; });
        s.on("DELETE", "rest/collect/closeCollect", r -> { post(r.need("postId")).collectors.remove(r.me().id); return null; });
        s.on("POST", "shop/homepage/getAdminPosting", r -> {
            User v = r.viewer();
            Map<String, Object> pg = r.shopPage(visible(p -> p.official), p -> json(p, v));
            JsonObject c = st.arr("collections").get(0).getAsJsonObject();
            pg.put("title", str(c, "title")); pg.put("subtitle", str(c, "subtitle"));
            return pg;
        });
        s.on("GET", "shop/HomePage/getHotKeywords", r -> {
            LinkedHashSet<String> names = searches.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                    .map(Map.Entry::getKey).collect(Collectors.toCollection(LinkedHashSet::new));
            names.addAll(strings(st.seed.get("hotKeywords")));
            return names.stream().limit(10).map(n -> m("name", n)).collect(Collectors.toList());
        });
        s.on("POST", "shop/posting/setTop", r -> { own(r).top = r.i("status", 1) == 1; return null; });
        s.on("POST", "shop/posting/setBest", r -> { own(r).choice = r.i("status", 1) == 1; return null; });
        s.on("POST", "shop/posting/del", r -> { own(r).deleted = true; return null; });
        // reports
        s.on("POST", "shop/report", r -> report(r, r.i("posting_id", 0), r.s("content", ""), r.s("images", "")));
        s.on("POST", "rest/report/addReport", r -> report(r, r.i("postId", r.i("posting_id", 0)), r.s("content", ""), r.s("images", "")));
        s.on("GET", "rest/report/getReportPage", r -> { int me = r.me().id; return r.page(reports.values().stream().filter(x -> x.get("userId").equals(me)).collect(Collectors.toList()), x -> x); });
        s.on("GET", "rest/report/get/*", r -> { User u = r.me(); Map<String, Object> x = need(reports.get(r.idFromPath()), "举报"); check(x.get("userId").equals(u.id), NOT_FOUND, "举报不存在"); return x; });
        s.on("DELETE", "rest/report/delete/*", r -> { User u = r.me(); Map<String, Object> x = need(reports.get(r.idFromPath()), "举报"); check(x.get("userId").equals(u.id), NOT_FOUND, "举报不存在"); reports.remove(r.idFromPath()); return null; });
        // votes
        s.on("POST", "shop/vote", r -> { Vote v = new Vote(); v.id = st.nextId(); v.userId = r.me().id; fillVote(v, r); votes.put(v.id, v); return voteDto(v); });
        s.on("POST", "shop/vote/update", r -> {
            Vote v = need(votes.get(r.need("id")), "投票");
            check(v.userId == r.me().id, BAD, "只能修改自己的投票");
            check(v.polls.isEmpty(), BAD, "已有人参与投票，不能修改");
            fillVote(v, r);
            return voteDto(v);
        });
        s.on("POST", "shop/vote/info", r -> voteBean(need(votes.get(r.need("id")), "投票"), r.viewer()));
        s.on("POST", "shop/vote/poll", r -> {
            User u = r.me();
            Vote v = need(votes.get(r.need("vote_id")), "投票");
            List<Integer> picked = r.all("vote_item_id").stream().map(Integer::valueOf).distinct().collect(Collectors.toList());
            check(!v.polls.containsKey(u.id), EXISTS, "您已经投过票了");
            check(!picked.isEmpty() && (v.type == 1 || picked.size() == 1), ILLEGAL, v.type == 1 ? "请选择选项" : "单选投票只能选一项");
            for (int id : picked) check(v.items.stream().anyMatch(i -> i.get("id").equals(id)), ILLEGAL, "选项不存在");
            v.polls.put(u.id, picked);
            return voteBean(v, u);
        });
        // comments
        s.on("GET", "rest/post/comment/getPostComment", r -> {
            Post p = post(r.need("postId"));
            User v = r.viewer();
            List<Comment> l = p.comments.stream().filter(c -> !c.deleted).sorted(Comparator.comparingLong((Comment c) -> -c.created)).collect(Collectors.toList());
            return r.page(l, c -> json(c, v));
        });
        s.on("POST", "rest/post/comment/addPostComment", r -> json(comment(r.me(), r.s("postId"), r.s("content"), r.i("pid", 0)), r.me()));
        s.on("POST", "rest/post/comment/addLikeComment", r -> { need(comments.get(r.need("commentId")), "评论").likers.add(r.me().id); return null; });
        s.on("POST", "rest/post/comment/closeLikeComment/*", r -> { need(comments.get(r.idFromPath()), "评论").likers.remove(r.me().id); return null; });
        s.on("DELETE", "rest/post/comment/deletePostComment/*", r -> {
            User u = r.me();
            Comment c = need(comments.get(r.idFromPath()), "评论");
            check(c.userId == u.id || posts.get(c.postId).userId == u.id, BAD, "只能删除自己的评论");
            c.deleted = true;
            return null;
        });
        s.on("POST", "shop/posting/commentList", r -> {
            Post p = post(r.need("posting_id"));
            User v = r.viewer();
            return r.shopPage(p.comments.stream().filter(c -> !c.deleted).sorted(Comparator.comparingLong((Comment c) -> -c.created)).collect(Collectors.toList()), c -> json(c, v));
        });
        s.on("POST", "shop/posting/comment", r -> json(comment(r.me(), r.s("posting_id"), r.s("content"), r.i("pid", 0)), r.me()));
        // likes
        s.on("POST", "rest/like/addLikePostRecord", r -> { like(r.me(), post(r.need("postId")), true); return null; });
        s.on("DELETE", "rest/like/closeLikePostRecord", r -> { like(r.me(), post(r.need("postId")), false); return null; });
        s.on("POST", "shop/posting/setFavour", r -> { like(r.me(), post(r.need("posting_id")), r.i("status", 1) == 1); return null; });
        s.on("POST", "shop/posting/history", r -> {
            User u = r.me();
            List<Post> l = new ArrayList<>();
            for (int id : history.getOrDefault(u.id, new LinkedHashSet<>())) if (!posts.get(id).deleted) l.add(0, posts.get(id));
            return r.shopPage(l, p -> json(p, u));
        });
        s.on("GET", "h5/post/*", r -> {
            Post p = post(r.idFromPath());
            String media = p.res.stream().map(u -> u.endsWith(".mp4") ? "<video controls src=\"" + u + "\"></video>" : "<img src=\"" + u + "\">").collect(Collectors.joining());
            String body = p.official ? p.content : esc(p.content).replace("\n", "<br>");
            return new BackendServer.Raw("text/html; charset=utf-8", "<!doctype html><meta charset=utf-8><title>" + esc(p.title) + "</title><h1>"
                    + esc(p.title) + "</h1><p>" + esc(st.user(p.userId).nickName) + " · " + fmt(p.created) + "</p>" + media + "<div>" + body + "</div>");
        });
    }

    Post post(int id) {
        Post p = posts.get(id);
        if (p == null || p.deleted) throw new ApiError(NOT_FOUND, "帖子不存在或已删除");
        return p;
    }
    private Post own(Req r) {
        Post p = post(r.need("posting_id"));
        check(p.userId == r.me().id, BAD, "只能操作自己的帖子");
        return p;
    }
    /** Visible posts, pinned first, then newest first. */
    List<Post> visible(java.util.function.Predicate<Post> f) {
        return posts.values().stream().filter(p -> !p.deleted && f.test(p))
                .sorted(Comparator.comparing((Post p) -> !p.top).thenComparingLong(p -> -p.created)).collect(Collectors.toList());
    }
    private Map<String, Object> page(Req r, List<Post> l) { User v = r.viewer(); return r.page(l, p -> json(p, v)); }

    private void checkWords(String text) {
        for (String w : strings(st.seed.get("bannedWords"))) check(!text.contains(w), CONTENT_ILLEGAL, "发布内容含有违规信息，请修改后再发布");
    }

    void like(User u, Post p, boolean on) {
        if (on && !p.likes.containsKey(u.id)) {
            Like l = new Like();
            l.id = st.nextId(); l.postId = p.id; l.userId = u.id; l.read = u.id == p.userId;
            p.likes.put(u.id, l);
        } else if (!on) p.likes.remove(u.id);
    }

    private Comment comment(User u, String postId, String content, int pid) {
        check(postId != null && postId.matches("\\d+"), EMPTY, "帖子id不能为空");
        Post p = post(Integer.parseInt(postId));
        check(!empty(content), EMPTY, "评论内容不能为空");
        check(content.length() <= 500, ILLEGAL, "评论最多500个字");
        checkWords(content);
        if (pid != 0) check(comments.containsKey(pid) && comments.get(pid).postId == p.id, NOT_FOUND, "回复的评论不存在");
        Comment c = new Comment();
        c.id = st.nextId(); c.postId = p.id; c.userId = u.id; c.content = content.trim(); c.pid = pid; c.read = u.id == p.userId;
        comments.put(c.id, c);
        p.comments.add(c);
        return c;
    }

    private Object report(Req r, int postId, String content, String images) {
        User u = r.me();
        if (postId != 0) post(postId);
        check(!content.isBlank(), EMPTY, "请填写举报内容");
        int id = st.nextId();
        Map<String, Object> x = m("id", id, "userId", u.id, "postId", postId, "posting_id", postId, "content", content,
                "images", images, "status", 0, "createDate", fmt(now()));
        reports.put(id, x);
        return x;
    }

    private void fillVote(Vote v, Req r) {
        v.title = r.s("title", "");
        v.type = r.i("type", 0);
        List<String> names = r.all("item").stream().filter(n -> !n.isBlank()).collect(Collectors.toList());
        check(!v.title.isBlank(), EMPTY, "请输入投票标题");
        check(names.size() >= 2, ILLEGAL, "至少需要两个选项");
        v.items.clear();
        for (String n : names) v.items.add(m("id", st.nextId(), "name", n.trim()));
    }
    private Object voteDto(Vote v) { return m("id", v.id, "title", v.title, "name", v.title, "type", v.type, "item", v.items); }
    private Object voteBean(Vote v, User viewer) {
        int all = v.polls.values().stream().mapToInt(List::size).sum();
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> i : v.items) {
            int id = (Integer) i.get("id");
            long count = v.polls.values().stream().filter(l -> l.contains(id)).count();
            boolean mine = viewer != null && v.polls.getOrDefault(viewer.id, List.of()).contains(id);
            items.add(m("id", id, "name", i.get("name"), "count", count, "all", all, "status", mine ? 1 : 0));
        }
        return m("vote", m("id", v.id, "name", v.title, "type", v.type), "vote_item", items);
    }

    Map<String, Object> json(Post p, User v) {
        User a = st.user(p.userId);
        boolean liked = v != null && p.likes.containsKey(v.id);
        int likes = p.likes.size(), cc = p.commentCount();
        String first = p.res.isEmpty() ? "" : p.res.get(0);
        Vote vote = p.voteId == null ? null : votes.get(p.voteId);
        return m("id", p.id, "userId", p.userId, "nickName", a.nickName, "headPath", a.headPath, "title", p.title,
                "subtitle", p.subtitle, "content", p.content, "createDate", fmt(p.created), "createDateStr", ago(p.created),
                "resourceList", p.res, "firstResource", first, "likeCount", likes, "likeCountStr", countStr(likes),
                "commentCount", cc, "commentCountStr", countStr(cc), "collectCount", p.collectors.size(), "browseCount", p.browse,
                "isLike", liked ? 1 : 0, "isAttention", v != null && s.social.follows(v.id, p.userId) ? 1 : 0,
                "isCollect", v != null && p.collectors.contains(v.id) ? 1 : 0, "isOfficial", p.official ? 1 : 0,
                "choiceness", p.choice ? 1 : 0, "channelId", p.channelId, "jobId", p.jobId,
                "shareUrl", st.host + "/app/h5/post/" + p.id,
                // keys of the older list screens
                "favour", likes, "favout_status", liked ? 1 : 0, "show_time", ago(p.created), "count", p.browse, "images", p.res,
                "cover", first.endsWith(".mp4") ? first : "", "vote", vote == null ? null : m("id", vote.id, "name", vote.title),
                "isTop", p.top ? 1 : 0, "isBest", p.choice ? 1 : 0, "isAdmin", p.official ? 1 : 0, "status", 1);
    }

    Map<String, Object> json(Comment c, User v) {
        User a = st.user(c.userId);
        return m("id", c.id, "postId", c.postId, "pid", c.pid, "userId", c.userId, "nickName", a.nickName, "headPath", a.headPath,
                "content", c.content, "createDate", fmt(c.created), "createDateStr", ago(c.created),
                "isLike", v != null && c.likers.contains(v.id) ? 1 : 0, "likeCount", c.likers.size(), "choiceness", c.choiceness());
    }

    private static String esc(String t) { return nz(t).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
