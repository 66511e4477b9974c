/*
 * Declares, as abstract methods, each request a screen can ask its presenter to make: app versions
 * and start pages, login and phone binding, posts, comments, likes, follows, votes, gifts,
 * lotteries, withdrawals, orders and uploads. Every method returns void and takes an int code
 * first, so no value comes back from the call itself. The order fragment, for one, passes 102 to
 * getAllStep and later compares the code given to its onSuc with 102 to recognise the reply.
 */
package com.jalnotor.orange.base;

import com.luck.picture.lib.entity.LocalMedia;
import com.jalnotor.orange.aicar.bean.CooperateIntentBean;
import com.jalnotor.orange.base.bean.PostPublishBean;
import com.jalnotor.orange.base.bean.ShareModel;
import com.jalnotor.orange.gift.bean.GiftBindAddressBean;
import com.jalnotor.orange.main.bean.VoteBean;
import com.jalnotor.orange.mine.bean.AddressInfoBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.List;

/**
 * V is bounded by IBaseLoadView, the view type that BasePresenter is declared over here.
 */
public abstract class AppPresenter<V extends IBaseLoadView> extends BasePresenter<V> {
    public abstract void getVersion(int code, String channel, int platform,int type);

    public abstract void getStartPage(int code);

    public abstract void getAdvert(int code);

    public abstract void getGuidePage(int code);

    /**
     * 根据手机号登录
     */
    public abstract void login(int code, String phone, String code1);

    /**
     * 游客登录
     */
    public abstract void touristLogin(int code, String device_id);

    /**
     * 绑定微信
     */
    public abstract void bindWx(int code, String code1);

    public abstract void getSmsCode(int code, String phone);

    public abstract void getInviteBg(int code);

    public abstract void getResetSmsCode(int code, String phone);

    public abstract void getBankList(int code);

    public abstract void bindNewPhone(int code, String newPhone, String newCode, String oldVerifyCode);

    public abstract void checkOldPhoneVerifyCode(int code, String phone, String verifyCode);

    public abstract void saveAiCar(int code, String vin, String licence, String brandName);

    public abstract void readSysMsg(int code);

    public abstract void addLikePostRecord(int code, String userId, String postId);

    public abstract void closeLikePostRecord(int code, String id, String postId);

    public abstract void getReceiveAddress(int code);

    public abstract void getCarOwnerRank(int code);

    public abstract void getTask(int code);

    public abstract void receiveTask(int code, int taskId);

    /**
     * pid is a boxed Integer, so a caller may pass null here, unlike the int code.
     */
    public abstract void getTagList(int code,Integer pid);

    public abstract void getTagTypeList(int code);

    public abstract void addPost(int code, PostPublishBean reqPublishPost);

    public abstract void publishPost(int code, PostPublishBean reqPublishPost);

    public abstract void getPostDetail(int code, int postId);

    /**
     * Overloaded with the next method on the fourth argument: an Integer or a null literal picks
     * this one and a boolean picks the other, e.g. getPostList(c, 1, 10, null, t) calls this
     * version because a boolean cannot be null.
     */
    public abstract void getPostList(int code, int page, int size, Integer nodeId,Integer tagsId);
    public abstract void getPostList(int code, int page, int size, boolean isFollow,Integer tagsId);

    /**
     * Both ids are boxed, so nulls compile here, while closeLikeComment takes only the comment id.
     */
    public abstract void addLikeComment(int code, Integer commentId, Integer userId);

    public abstract void closeLikeComment(int code, Integer commentId);

    public abstract void addPostComment(int code, Integer mUserId, String mContent);

    public abstract void getScreen(int code);

    public abstract void cancelAccount(int code);

    /**
     * Takes one LocalMedia, while uploadImageOrVideo and uploadFile take a list.
     */
    public abstract void uploadUserAvatar(int code, LocalMedia path);

    public abstract void getMsgCount(int code);

    public abstract void userAuth(int code, String realName, String identity, String imgJson);

    public abstract void updateInfo(int code, int formatType, String data);

    public abstract void deleteReceiveAddress(int code, int addressId);

    public abstract void getMsgInfo(int code, String messageType, int page);

    public abstract void getUserInfo(int code);

    public abstract void feedback(int code, String title, String content, String imgs);

    public abstract void updateReceiveAddress(int code, AddressInfoBean req);

    public abstract void getAiCarBanner(int code);

    public abstract void getBuyCarKnowledge(int code);

    public abstract void addPreOrder(int code, String skuId, String buyNum, String carId);

    public abstract void getCarList(int code);

    public abstract void addRecord(int code, ShareModel model);

    public abstract void updateUserInfo(int code, UserBean userInfo);

    public abstract void getBigGiftList(int code,int pageNum,int type);

    public abstract void getHomeBanner(int code);

    public abstract void getGiftDetail(int code, String detailId,String type);

    /**
     * code1 is a String of its own, as in login and bindWx; the int request code keeps the name
     * code, so the second parameter needs another name.
     */
    public abstract void toWithDraw(int code, int type, String code1);

    public abstract void getWithDrawalRecord(int code, int type);

    public abstract void getWithDrawTip(int code);

    public abstract void getLotteryGift(int code, int type);

    /**
     * The order fragment sends this first, with code 102, and builds its step strip from the reply
     * before asking for progress.
     */
    public abstract void getAllStep(int code);

    /**
     * Takes the order number, not the id; the fragment treats a reply of "[]" as no progress and
     * otherwise reads only the first entry's sort.
     */
    public abstract void getCurrentProgress(int code, String orderNo);

    public abstract void addCooperation(int code, CooperateIntentBean reqCooperate);

    public abstract void appStart(int code);

    /**
     * Takes a long, so a millisecond count beyond the int range fits.
     */
    public abstract void appEnd(int code, long millis);

    public abstract void logout(int code);


    public abstract void getUserHomePage(int code, int userId);

    public abstract void getComment(int code,int userId,int postId);

    public abstract void getMyOrders(int code, int page, int size);

    public abstract void getHistory(int code, int postId);

    public abstract void getRanking(int code);

    public abstract void getAgreement(int code, int type);

    public abstract void getUserById(int code, String id);

    public abstract void delBankCard(int code, int cardId);

    public abstract void bindBankCard(int code, String bankCard, String cardHolder, String bankName,String openingBank);

    public abstract void getHomeAdminPost(int code);

    public abstract void getUserList(int code, int userId,String userName);

    public abstract void getFriends(int code, int userId,int type);

    /**
     * Overloaded by arity with the getMyPostPage below: two ints after the code pick this one,
     * while two ints plus the String myId pick the other.
     */
    public abstract void getMyPostPage(int code, int type, int status);

    public abstract void getFollows(int code, int page, int type,String id);

    public abstract void getFans(int code, int page, int type,String id);
    public abstract void getNewFans(int code, int page, int type,int userId);
    public abstract void followUser(int code, int type, int referId);

    public abstract void closeAttention(int code, String id);

    public abstract void addAttention(int code, String id);

    public abstract void setPostBest(int code, int statusType, int id);

    public abstract void setPostTop(int code, int statusType, int id);

    public abstract void setPostZan(int code, int statusType, int id);

    public abstract void getAttentionAndFanAndCollectAndPostCount(int code);

    public abstract void getUserAttentionAndFanAndCollectAndPostCount(int code, String id);

    /**
     * Same name as the four-int getZan below; a call with two ints after the code lands here, and
     * one with three ints after it lands there.
     */
    public abstract void getZan(int code, int userId, int postId);
    public abstract void getPoster(int code,String userId,String nickName,int num);

    /**
     * Each of these three takes an array, so several ids go out in one call.
     */
    public abstract void cleanZan(int code, String[] postId);
    public abstract void cleanNewComment(int code, String[] postId);
    public abstract void cleanNewFans(int code, String[] followId);
    public abstract void getNewComment(int code,int userId, int isRead,int type);
    public abstract void getZan(int code, int userId, int type, int isRead);

    public abstract void reportPost(int code, int postId, String reasonId, String reasonText);

    public abstract void delPost(int code, int postId);

    public abstract void getRecommendPostList(int code);

    public abstract void getPictureVideoList(int code, String userId, String type);

    /**
     * uploadImageOrVideo and uploadFile share one signature and differ only by name, so the caller
     * chooses between them by which method it names.
     */
    public abstract void uploadImageOrVideo(int code, List<LocalMedia> image);
    public abstract void uploadFile(int code, List<LocalMedia> image);

    public abstract void clearSysMsg(int code);

    public abstract void getAdminPostList(int code, int userId);

    public abstract void getPostComment(int code, int pageNum, int postId);
    public abstract void getUserPostList(int code, int pageNum, int userId);
    public abstract void getMyPostPage(int code, int pageNum, int userId,String myId);

    public abstract void getMyCollectPost(int code, int pageNum, int userId);

    public abstract void getLotteryStatus(int code);

    /**
     * giftNum and lotteryId are boxed and accept null; phone is a String.
     */
    public abstract void getLotteryGiftNumber(int code, Integer giftNum,Integer lotteryId,String phone);
    /**
     * videoSize is a long, so sizes past the int range can be passed.
     */
    public abstract void isCanUpload(int code, long videoSize);

    public abstract void addCollect(int code, String id);

    public abstract void closeCollect(int code, String id);

    public abstract void updateUltimateStatus(int code, String userBigGiftId);
    public abstract void getUltimateGiftUser(int code, String id);
    public abstract void bindGiftDeliveryAddress(int code, GiftBindAddressBean userBigGiftAddr);
    public abstract void getUltimateBigGiftDetail(int code, String id);

    public abstract void toShare(int code, String userName);

    /**
     * Option ids go as a List<Integer>, so several option ids travel in one call.
     */
    public abstract void joinVote(int code, int userId, List<Integer> optionIds);
    public abstract void saveVote(int code, VoteBean voteBean);

    public abstract void getBlindOrderDetail(int code, String gardOrderId);
    public abstract void updateVote(int code, VoteBean voteBean);

    public abstract void unsubscribeOrder(int code, String id,String reason);

    public abstract void getLotteryGiftPage(int code, int pageNum, int type);
    public abstract void getVoteDetail(int code, int voteId);
    public abstract void getHotSearchWords(int code);

    public abstract void getVisitList(int code, int pageNum, int type);
    public abstract void closeOrder(int code, String gardOrderNo);

    public abstract void cancelUnsubscribe(int code, String id,String gardOrderNo);

    /**
     * orderState is an int array, so orders in several states can be asked for in one request,
     * alongside page and size.
     */
    public abstract void getMyOrdersByStatus(int code, int page, int size, int[] orderState);
    /**
     * postId is boxed and accepts null; type and pageNum are plain ints.
     */
    public abstract void getOfficialListPost(int code, Integer postId,int type, int pageNum);

    public abstract void fetchAuthorization(int code);

    /**
     * 获取官方号列表
     */
    public abstract void getOfficialList(int code);

}
