/*
 * Turns app-level operations into network requests. Every method except cancelBiz asks
 * AppCallManager for a prepared call, wraps it in a new BeanNetUnit and starts it with the
 * caller's integer code and the single NetBeanListener given to the constructor. All responses
 * reach that one listener, so the code is the only way a caller can tell results apart, and
 * concurrent requests need distinct codes. Most methods keep the started unit in a shared field,
 * replacing the previous one, and cancelBiz hands that field to cancelRequest. A few methods also
 * fill in fixed paging values, convert arguments, or write a start timestamp before sending.
 */
package com.jalnotor.orange.base;

import com.luck.picture.lib.entity.LocalMedia;
import com.jalnotor.orange.aicar.bean.CooperateIntentBean;
import com.jalnotor.orange.base.bean.PostPublishBean;
import com.jalnotor.orange.base.bean.ShareModel;
import com.jalnotor.orange.gift.bean.GiftBindAddressBean;
import com.jalnotor.orange.main.bean.VoteBean;
import com.jalnotor.orange.mine.bean.AddressInfoBean;
import com.obridor.baselib.common.base.net.netunti.BeanNetUnit;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.obridor.baselib.utils.SpUtil;

import java.util.List;

public class AppImpl extends AppPresenter<IBaseLoadView> {

    /**
     * Holds only the most recently stored request. Each storing method reassigns it, so once a
     * later request starts, an earlier one still in flight can no longer be reached through
     * cancelBiz. It stays null until the first storing method runs.
     */
    BeanNetUnit unit;
    /**
     * Receives the outcome of every request started here. It is assigned once in the constructor
     * and never changed, so one instance always reports to the same listener.
     */
    NetBeanListener listener;

    /**
     * No request starts here; the first one starts only when a method is called. Nothing checks
     * the argument, so whatever is passed, null included, is what every later request is handed.
     */
    public AppImpl(NetBeanListener listener) {
        this.listener = listener;
    }

    @Override
    public void getHotSearchWords(int code) {
        // Pattern repeated by nearly every method below. setCall takes the call built by
        // AppCallManager, request starts it tagged with code, and the returned unit overwrites the
        // field. Two requests sent with the same code arrive at the listener under that same code.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getHotSearchWords()).request(code, listener);
    }

    @Override
    public void getSmsCode(int code, String phone) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getSmsCode(phone)).request(code, listener);
    }

    @Override
    public void login(int code, String phone, String verCode) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.login(phone, verCode)).request(code, listener);
    }

    @Override
    public void logout(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.logout()).request(code, listener);
    }

    @Override
    public void touristLogin(int code, String deviceId) {
        // The device id is forwarded unchanged. No check for null or empty values happens on this
        // side.
        unit = new BeanNetUnit<>().setCall(AppCallManager.touristLogin(deviceId)).request(code, listener);
    }

    @Override
    public void checkOldPhoneVerifyCode(int code, String oldPhone, String verifyCode) {
        // Nothing here enforces an order between checkOldPhoneVerifyCode, getResetSmsCode and
        // bindNewPhone. Each is an independent request, and any sequencing between them is left to
        // the caller.
        unit = new BeanNetUnit<>().setCall(AppCallManager.checkOldPhoneVerifyCode(oldPhone, verifyCode)).request(code, listener);
    }

    @Override
    public void getResetSmsCode(int code, String newPhone) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getResetSmsCode(newPhone)).request(code, listener);
    }

    @Override
    public void bindNewPhone(int code, String oldPhone, String newPhone, String verifyCode) {
        // Three String arguments go out in the order old phone, new phone, code. Swapping two of
        // them still compiles, so keep this order aligned with AppCallManager.bindNewPhone.
        unit = new BeanNetUnit<>().setCall(AppCallManager.bindNewPhone(oldPhone, newPhone, verifyCode)).request(code, listener);
    }

    @Override
    public void addCooperation(int code, CooperateIntentBean body) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.addCooperation(body)).request(code, listener);
    }

    @Override
    public void addPreOrder(int code, String name, String phone, String city) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.addPreOrder(name, phone, city)).request(code, listener);
    }

    @Override
    public void publishPost(int code, PostPublishBean bean) {
        // publishPost and addPost both take a PostPublishBean but go to different AppCallManager
        // calls, so choosing between them changes the request that is sent.
        unit = new BeanNetUnit<>().setCall(AppCallManager.publishPost(bean)).request(code, listener);
    }

    @Override
    public void addPostComment(int code, Integer postId, String content) {
        // postId is a boxed Integer, so null is passed through to the call rather than being
        // rejected here.
        unit = new BeanNetUnit<>().setCall(AppCallManager.addPostComment(postId, content)).request(code, listener);
    }

    @Override
    public void addLikeComment(int code, Integer postId, Integer commentId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.addLikeComment(postId, commentId)).request(code, listener);
    }

    @Override
    public void closeLikeComment(int code, Integer commentId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.closeLikeComment(commentId)).request(code, listener);
    }

    @Override
    public void uploadImageOrVideo(int code, List<LocalMedia> files) {
        // uploadImageOrVideo and uploadFile accept the same List<LocalMedia> type but use
        // different factories, uploadImageOrVideo and uploadFiles. The list is not copied or
        // checked before it is handed over.
        unit = new BeanNetUnit<>().setCall(AppCallManager.uploadImageOrVideo(files)).request(code, listener);
    }

    @Override
    public void uploadUserAvatar(int code, LocalMedia file) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.uploadUserAvatar(file)).request(code, listener);
    }

    @Override
    public void uploadFile(int code, List<LocalMedia> files) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.uploadFiles(files)).request(code, listener);
    }

    @Override
    public void saveVote(int code, VoteBean bean) {
        // saveVote and updateVote send the same VoteBean type through different calls. Which one
        // applies is the caller's choice; this method does not inspect the bean.
        unit = new BeanNetUnit<>().setCall(AppCallManager.saveVote(bean)).request(code, listener);
    }

    @Override
    public void updateVote(int code, VoteBean bean) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.updateVote(bean)).request(code, listener);
    }

    @Override
    public void getVoteDetail(int code, int voteId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getVoteDetail(voteId)).request(code, listener);
    }

    @Override
    public void getHomeBanner(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getHomeBanner()).request(code, listener);
    }

    @Override
    public void getHomeAdminPost(int code) {
        // Always asks for page 1 with ten items. getAdminPostList uses the same call with a
        // caller-chosen page, so getAdminPostList(code, 3) sends getAdminPost(3, 10).
        unit = new BeanNetUnit<>().setCall(AppCallManager.getAdminPost(1, 10)).request(code, listener);
    }

    @Override
    public void getAdminPostList(int code, int page) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getAdminPost(page, 10)).request(code, listener);
    }

    @Override
    public void getOfficialList(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getOfficialList()).request(code, listener);
    }

    @Override
    public void getOfficialListPost(int code, Integer officialId, int page, int pageSize) {
        // Unlike the admin post methods above, which fix the page size at ten, this one lets the
        // caller pick pageSize. officialId is a boxed Integer and may be null.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getOfficialListPost(officialId, page, pageSize)).request(code, listener);
    }

    @Override
    public void getPostList(int code, int page, int pageSize, boolean hasBest, Integer isOfficial) {
        // Maps the flag onto the nullable filter the call expects. true sends Integer 1 and false
        // sends null, never 0. A caller that needs an explicit 0 must use the Integer overload
        // below.
        Integer best = hasBest ? Integer.valueOf(1) : null;
        unit = new BeanNetUnit<>().setCall(AppCallManager.getPostList(page, pageSize, best, isOfficial)).request(code, listener);
    }

    @Override
    public void getPostList(int code, int page, int pageSize, Integer hasBest, Integer isOfficial) {
        // Passes hasBest through untouched, so 0, 1 and null all reach the call exactly as given.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getPostList(page, pageSize, hasBest, isOfficial)).request(code, listener);
    }

    @Override
    public void getMyPostPage(int code, int pageNo, int pageSize) {
        // Same as the four-argument overload with userId fixed to null.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getMyPostPage(pageNo, pageSize, null)).request(code, listener);
    }

    @Override
    public void getMyPostPage(int code, int pageNo, int pageSize, String userId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getMyPostPage(pageNo, pageSize, userId)).request(code, listener);
    }

    @Override
    public void getRecommendPostList(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getRecommendPostList()).request(code, listener);
    }

    @Override
    public void getUserPostList(int code, int page, int userId) {
        // Reuses getMyPostPage with a fixed page size of ten and the int id turned into its
        // decimal string. For example, userId 42 is sent as "42".
        unit = new BeanNetUnit<>().setCall(AppCallManager.getMyPostPage(page, 10, String.valueOf(userId))).request(code, listener);
    }

    @Override
    public void getPostDetail(int code, int postId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getPostDetail(postId)).request(code, listener);
    }

    @Override
    public void addAttention(int code, String userId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.addAttention(userId)).request(code, listener);
    }

    @Override
    public void closeAttention(int code, String userId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.closeAttention(userId)).request(code, listener);
    }

    @Override
    public void setPostZan(int code, int id, int isZan) {
        // toggle: send the opposite of the current like state
        isZan = isZan != 0 ? 0 : 1;
        // Worked values: isZan 1 is sent as 0, isZan 0 is sent as 1, and any other nonzero value
        // such as 2 is also sent as 0. Only the local parameter is reassigned; the caller's
        // variable is not affected.
        unit = new BeanNetUnit<>().setCall(AppCallManager.setPostZan(id, isZan)).request(code, listener);
    }

    @Override
    public void getAiCarBanner(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getAiCarBanner()).request(code, listener);
    }

    @Override
    public void saveAiCar(int code, String userName, String phone, String carInfo) {
        // The request code is also passed to the call as its first argument. Changing the code a
        // caller uses for this request therefore also changes what AppCallManager.saveAiCar
        // receives.
        unit = new BeanNetUnit<>().setCall(AppCallManager.saveAiCar(code, userName, phone, carInfo)).request(code, listener);
    }

    @Override
    public void followUser(int code, int userId, int state) {
        // state is forwarded without any range check. The user id is an int here, whereas
        // addAttention and closeAttention take a String id and use separate calls.
        unit = new BeanNetUnit<>().setCall(AppCallManager.followUser(userId, state)).request(code, listener);
    }

    @Override
    public void reportPost(int code, int postId, String content, String imgs) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.reportPost(postId, content, imgs)).request(code, listener);
    }

    @Override
    public void joinVote(int code, int voteId, List<Integer> voteItems) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.joinVote(voteId, voteItems)).request(code, listener);
    }

    @Override
    public void getPostComment(int code, int postId, int page) {
        // Comments are always requested ten per page; only postId and page come from the caller.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getPostComment(postId, page, 10)).request(code, listener);
    }

    @Override
    public void addPost(int code, PostPublishBean bean) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.addPost(bean)).request(code, listener);
    }

    @Override
    public void setPostTop(int code, int postId, int top) {
        // top is passed through as given; no toggling is applied, unlike setPostZan.
        unit = new BeanNetUnit<>().setCall(AppCallManager.setPostTop(postId, top)).request(code, listener);
    }

    @Override
    public void setPostBest(int code, int postId, int best) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.setPostBest(postId, best)).request(code, listener);
    }

    @Override
    public void delPost(int code, int postId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.delPost(postId)).request(code, listener);
    }

    @Override
    public void getUserInfo(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getUserInfo()).request(code, listener);
    }

    @Override
    public void getMsgCount(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getMsgCount()).request(code, listener);
    }

    @Override
    public void getMsgInfo(int code, String type, int page) {
        // The only method that uses the three-argument request, passing false.
        // AppCallManager.getMsgInfo also takes page before type, the reverse of this method's
        // parameter order.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getMsgInfo(page, type)).request(code, listener, false);
    }

    @Override
    public void getTask(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getTasks()).request(code, listener);
    }

    @Override
    public void getRanking(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getRanking()).request(code, listener);
    }

    @Override
    public void getInviteBg(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getInviteBg()).request(code, listener);
    }

    @Override
    public void receiveTask(int code, int taskId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.receiveTask(taskId)).request(code, listener);
    }

    @Override
    public void getWithDrawalRecord(int code, int page) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getWithDrawRecord(page)).request(code, listener);
    }

    @Override
    public void updateInfo(int code, int type, String value) {
        // type and value are forwarded as a pair. Which field a given type number updates is
        // decided by AppCallManager, not here.
        unit = new BeanNetUnit<>().setCall(AppCallManager.updateInfo(type, value)).request(code, listener);
    }

    @Override
    public void getUserHomePage(int code, int uid) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getUserHomePage(uid)).request(code, listener);
    }

    @Override
    public void getFans(int code, int pageNo, int pageSize, String uid) {
        // getFans and getFollows take a String uid and a caller-chosen page size. getFriends below
        // takes an int userId and only a page number.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getFans(pageNo, pageSize, uid)).request(code, listener);
    }

    @Override
    public void getFollows(int code, int page, int pageSize, String uid) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getFollows(page, pageSize, uid)).request(code, listener);
    }

    @Override
    public void getFriends(int code, int userId, int page) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getFriends(userId, page)).request(code, listener);
    }

    @Override
    public void getVisitList(int code, int type, int page) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getVisitList(type, page)).request(code, listener);
    }

    @Override
    public void getHistory(int code, int page) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getHistory(page)).request(code, listener);
    }

    @Override
    public void userAuth(int code, String realName, String idCard, String bankNum) {
        // Real name, id card and bank number are three Strings sent in the order given. Swapping
        // two of them still compiles, so keep the order aligned with AppCallManager.userAuth.
        unit = new BeanNetUnit<>().setCall(AppCallManager.userAuth(realName, idCard, bankNum)).request(code, listener);
    }

    @Override
    public void bindWx(int code, String openId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.bindWx(openId)).request(code, listener);
    }

    @Override
    public void bindBankCard(int code, String bankCard, String cardHolder, String bankName, String openingBank) {
        // Four String arguments are passed in the same order to AppCallManager.bindCard. A
        // misordered call compiles without warning.
        unit = new BeanNetUnit<>().setCall(AppCallManager.bindCard(bankCard, cardHolder, bankName, openingBank)).request(code, listener);
    }

    @Override
    public void getBankList(int code) {
        // The method name and the factory name differ (getBankList uses getBankCard). Look up
        // AppCallManager.getBankCard when tracing this request.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getBankCard()).request(code, listener);
    }

    @Override
    public void delBankCard(int code, int accountId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.delBank(accountId)).request(code, listener);
    }

    @Override
    public void feedback(int code, String title, String content, String imgs) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.feedBack(title, content, imgs)).request(code, listener);
    }

    @Override
    public void getWithDrawTip(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getWithDrawTip()).request(code, listener);
    }

    @Override
    public void toWithDraw(int code, int type, String money) {
        // money stays a String and is not parsed or validated. Any formatting, such as decimal
        // places, must already be applied by the caller.
        unit = new BeanNetUnit<>().setCall(AppCallManager.toWithDrawal(type, money)).request(code, listener);
    }

    @Override
    public void appStart(int code) {
        // The start time, in milliseconds since the epoch, is saved under START_APP_TIME before
        // the request is built. It is therefore recorded even if the request later fails, and each
        // call overwrites the previous value.
        SpUtil.setLong("START_APP_TIME", System.currentTimeMillis());
        unit = new BeanNetUnit<>().setCall(AppCallManager.setAppStart()).request(code, listener);
    }

    @Override
    public void appEnd(int code, long second) {
        // second is forwarded as given. Nothing in this class reads START_APP_TIME back or
        // computes a duration from it.
        unit = new BeanNetUnit<>().setCall(AppCallManager.setAppEnd(second)).request(code, listener);
    }

    @Override
    public void addLikePostRecord(int code, String postId, String userId) {
        // Post and user ids are Strings here, whereas setPostZan uses int ids and a separate call.
        unit = new BeanNetUnit<>().setCall(AppCallManager.addLikePostRecord(postId, userId)).request(code, listener);
    }

    @Override
    public void closeLikePostRecord(int code, String postId, String userId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.closeLikePostRecord(postId, userId)).request(code, listener);
    }

    @Override
    public void updateUserInfo(int code, UserBean userBean) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.updateUserInfo(userBean)).request(code, listener);
    }

    @Override
    public void getUserById(int code, String id) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getUserById(id)).request(code, listener);
    }

    @Override
    public void getTagTypeList(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getTagTypeList()).request(code, listener);
    }

    @Override
    public void getTagList(int code, Integer tagTypeId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getTagList(tagTypeId)).request(code, listener);
    }

    @Override
    public void getUserAttentionAndFanAndCollectAndPostCount(int code, String id) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getUserAttentionAndFanAndCollectAndPostCount(id)).request(code, listener);
    }

    @Override
    public void getLotteryGiftPage(int code, int page, int pageSize) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getLotteryGiftPage(page, pageSize)).request(code, listener);
    }

    @Override
    public void getBigGiftList(int code, int page, int pageSize) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getBigGiftList(page, pageSize)).request(code, listener);
    }

    @Override
    public void getLotteryGift(int code, int id) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getLotteryGift(id)).request(code, listener);
    }

    @Override
    public void getGiftDetail(int code, String lotteryId, String orderNo) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getGiftDetail(lotteryId,orderNo)).request(code, listener);
    }

    @Override
    public void getLotteryGiftNumber(int code, Integer status, Integer type, String orderNo) {
        // All three filters may be null and are passed through without defaults.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getLotteryGiftNumber(status, type, orderNo)).request(code, listener);
    }

    @Override
    public void addRecord(int code, ShareModel shareParams) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.addRecord(shareParams)).request(code, listener);
    }

    @Override
    public void bindGiftDeliveryAddress(int code, GiftBindAddressBean bindAddressBean) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.bindGiftDeliveryAddress(bindAddressBean)).request(code, listener);
    }

    @Override
    public void getUltimateBigGiftDetail(int code, String lotteryId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getUltimateBigGiftDetail(lotteryId)).request(code, listener);
    }

    @Override
    public void updateUltimateStatus(int code, String lotteryId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.updateUltimateStatus(lotteryId)).request(code, listener);
    }

    @Override
    public void getUltimateGiftUser(int code, String lotteryId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getUltimateGiftUser(lotteryId)).request(code, listener);
    }

    @Override
    public void getBuyCarKnowledge(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getBuyCarKnowledge()).request(code, listener);
    }

    @Override
    public void getUserList(int code, int page, String key) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getUserList(page, key)).request(code, listener);
    }

    @Override
    public void getAgreement(int code, int type) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getAgreement(type)).request(code, listener);
    }

    @Override
    public void clearSysMsg(int code) {
        // clearSysMsg and readSysMsg share one call and differ only in its flag: clear sends 1,
        // read sends 0.
        unit = new BeanNetUnit<>().setCall(AppCallManager.clearOrReadMsg(1)).request(code, listener);
    }

    @Override
    public void readSysMsg(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.clearOrReadMsg(0)).request(code, listener);
    }

    @Override
    public void getVersion(int code, String packageName, int versionCode, int platformType) {
        // Package name, version code and platform type are sent exactly as the caller supplies
        // them.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getVersion(packageName, versionCode, platformType)).request(code, listener);
    }

    @Override
    public void toShare(int code, String type) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.toShare(type)).request(code, listener);
    }

    @Override
    public void getStartPage(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getStartPage()).request(code, listener);
    }

    @Override
    public void isCanUpload(int code, long size) {
        // Only the size is sent. Because this method returns nothing, any answer comes back solely
        // through the listener under this code.
        unit = new BeanNetUnit<>().setCall(AppCallManager.isCanUpload(size)).request(code, listener);
    }

    @Override
    public void cancelAccount(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.cancelAccount()).request(code, listener);
    }

    @Override
    public void fetchAuthorization(final int code) {
        // Unlike the other request methods, the unit built here is not stored in the field.
        // cancelBiz keeps pointing at whatever request was stored before and does not reach this
        // one.
        new BeanNetUnit<>().setCall(AppCallManager.fetchAuthorization()).request(code, listener);
    }

    @Override
    public void getCarList(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getCarList()).request(code, listener);
    }

    @Override
    public void getPictureVideoList(int code, String channelId, String type) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getPictureVideoList(channelId, type)).request(code, listener);
    }

    @Override
    public void getScreen(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getScreen()).request(code, listener);
    }

    @Override
    public void getGuidePage(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getGuidePage()).request(code, listener);
    }

    @Override
    public void getAdvert(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getAdvert()).request(code, listener);
    }

    @Override
    public void getMyOrders(int code, int page, int pageSize) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getMyOrders(page, pageSize)).request(code, listener);
    }

    @Override
    public void getAttentionAndFanAndCollectAndPostCount(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getAttentionAndFanAndCollectAndPostCount()).request(code, listener);
    }

    @Override
    public void getMyCollectPost(final int code, final int pageNo, final int pageSize) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getMyCollectPost(pageNo, pageSize)).request(code, listener);
    }

    @Override
    public void addCollect(final int code, final String postId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.addCollect(postId)).request(code, listener);
    }

    @Override
    public void closeCollect(final int code, final String postId) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.closeCollect(postId)).request(code, listener);
    }

    @Override
    public void getNewComment(final int code, int current, final int size, final int status) {
        // current is not final here, unlike the neighbouring methods. It is read once and
        // forwarded, so this has no effect on behaviour.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getNewComment(current, size, status)).request(code, listener);
    }

    @Override
    public void getNewFans(final int code, final int current, final int size, final int status) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getNewFans(current, size, status)).request(code, listener);
    }

    @Override
    public void getZan(final int code, final int current, final int size, final int status) {
        // This overload adds a status filter. The two-argument getZan below calls a different
        // AppCallManager overload that takes no status.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getZan(current, size, status)).request(code, listener);
    }

    @Override
    public void getZan(final int code, final int current, final int size) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getZan(current, size)).request(code, listener);
    }

    @Override
    public void getComment(final int code, final int current, final int size) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getComment(current, size)).request(code, listener);
    }

    @Override
    public void cleanNewFans(final int code, final String[] ids) {
        // The id array is handed over as is. A null or empty array is not checked, and the same
        // applies to cleanZan and cleanNewComment.
        unit = new BeanNetUnit<>().setCall(AppCallManager.cleanNewFans(ids)).request(code, listener);
    }

    @Override
    public void cleanZan(final int code, final String[] ids) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.cleanZan(ids)).request(code, listener);
    }

    @Override
    public void cleanNewComment(final int code, final String[] ids) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.cleanNewComment(ids)).request(code, listener);
    }

    @Override
    public void getAllStep(final int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getAllStep()).request(code, listener);
    }

    @Override
    public void getCurrentProgress(final int code, final String orderNo) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getCurrentProgress(orderNo)).request(code, listener);
    }

    @Override
    public void getPoster(final int code, final String udid, final String orderNo, final int index) {
        // udid, orderNo and index go to the call in the same order as the parameters. index is not
        // range-checked.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getPoster(udid, orderNo, index)).request(code, listener);
    }

    @Override
    public void getCarOwnerRank(final int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getCarOwnerRank()).request(code, listener);
    }

    @Override
    public void getMyOrdersByStatus(final int code, final int current, final int size, final int[] status) {
        // The status array is passed as the same reference, not copied. Changes the caller makes
        // to it before the call is built would be visible to it.
        unit = new BeanNetUnit<>().setCall(AppCallManager.getMyOrdersByStatus(current, size, status)).request(code, listener);
    }

    @Override
    public void cancelUnsubscribe(final int code, final String id, final String reason) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.cancelUnsubscribe(id, reason)).request(code, listener);
    }

    @Override
    public void getLotteryStatus(final int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getLotteryStatus()).request(code, listener);
    }

    @Override
    public void unsubscribeOrder(final int code, final String purchaseOrderNo, final String reason) {
        // Takes a purchase order number, while cancelUnsubscribe above takes an id. They are
        // different identifiers sent through different calls.
        unit = new BeanNetUnit<>().setCall(AppCallManager.unsubscribeOrder(purchaseOrderNo, reason)).request(code, listener);
    }

    @Override
    public void getBlindOrderDetail(final int code, final String id) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getBlindOrderDetail(id)).request(code, listener);
    }

    @Override
    public void closeOrder(final int code, final String id) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.closeOrder(id)).request(code, listener);
    }

    @Override
    public void cancelBiz() {
        // Cancels only the unit the most recent storing method left in the field; earlier requests
        // and the one from fetchAuthorization are not affected. The field is not cleared
        // afterwards, so a second call passes the same unit again. A call before any request
        // passes the initial null.
        cancelRequest(unit);
    }

    @Override
    public void getReceiveAddress(int code) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.getReceiveAddress()).request(code, listener);
    }

    @Override
    public void updateReceiveAddress(int code, AddressInfoBean bean) {
        unit = new BeanNetUnit<>().setCall(AppCallManager.updateReceiveAddress(bean)).request(code, listener);
    }

    @Override
    public void deleteReceiveAddress(int code, int id) {
        // The address id is an int, while updateReceiveAddress sends a whole AddressInfoBean. Each
        // result reaches the same listener under the caller's code.
        unit = new BeanNetUnit<>().setCall(AppCallManager.deleteReceiveAddress(id)).request(code, listener);
    }
}
