// Replacement for the app's backend, written for this project (not the real server).
// UnregisterApi: applying to close the account, revoking the application, disabling the account, and the history.
package backend;

import static backend.Store.*;
import java.util.*;

final class UnregisterApi {
    static final int PENDING = 2, NORMAL = 1;
    private final BackendServer s;
    private final Map<Integer, List<String>> history = new HashMap<>();

    UnregisterApi(BackendServer s) {
        this.s = s;
        s.on("GET", "rest/user/cancelApply", r -> {
            User u = r.me();
            check(u.status != PENDING, CANT_UNREGISTER, "您已提交注销申请，请勿重复提交");
            checkFree(u);
            u.status = PENDING;
            log(u, "apply");
            return null;
        });
        s.on("GET", "rest/user/closeCancelApply", r -> {
            User u = r.me();
            check(u.status == PENDING, CANT_UNREGISTER, "当前没有注销申请");
            u.status = NORMAL;
            log(u, "revoke");
            return null;
        });
        s.on("POST", "shop/members/disable", r -> {
            User u = r.me();
            checkFree(u);
            u.disabled = true;
            s.store.dropTokens(u);
            log(u, "disable");
            return null;
        });
    }

    /** An account with money or an order in progress cannot be closed. */
    private void checkFree(User u) {
        check(s.mine.orders.stream().noneMatch(o -> s.mine.owns(u, o) && (o.status == MineApi.PAID || o.status == MineApi.REFUNDING)),
                CANT_UNREGISTER, "您有进行中的订单，暂不能注销账号");
        check(u.balance <= 0, CANT_UNREGISTER, "账户余额未提现，暂不能注销账号");
    }

    private void log(User u, String what) { history.computeIfAbsent(u.id, k -> new ArrayList<>()).add(what + " " + fmt(now())); }
    List<String> history(int userId) { return new ArrayList<>(history.getOrDefault(userId, List.of())); }
}
