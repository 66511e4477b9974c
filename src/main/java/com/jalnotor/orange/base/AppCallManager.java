/*
 * Wraps the calls of the AppService interface obtained from HttpManager as static methods, each of
 * which returns a Retrofit Call without running it. One service instance is obtained when the
 * class loads, and every method shares it. Methods with simple arguments pass them straight
 * through. Others first copy bean fields or arguments into a Map, which AppUtils turns into either
 * a JSON body or form-data parts, or they build multipart parts from local media files. No request
 * is sent here: the caller must execute or enqueue the returned Call, and Retrofit lets each Call
 * run only once.
 */
package com.jalnotor.orange.base;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.jalnotor.orange.aicar.bean.CooperateIntentBean;
import com.jalnotor.orange.base.bean.PostPublishBean;
import com.jalnotor.orange.base.bean.ShareModel;
import com.jalnotor.orange.gift.bean.GiftBindAddressBean;
import com.jalnotor.orange.main.bean.VoteBean;
import com.jalnotor.orange.main.bean.VoteItemBean;
import com.jalnotor.orange.mine.bean.AddressInfoBean;
import com.obridor.baselib.common.base.net.manager.HttpManager;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.AppUtils;
import com.obridor.baselib.common.utils.ToolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AppCallManager {

    /**
     * Created once, on first use of the class, from the HttpManager singleton. Every method below
     * shares it, so no method keeps state of its own between calls.
     */
    private static AppService appService = HttpManager.getInstance()
            .req(AppService.class);


    /**
     * Methods that only forward their arguments, like this one, return the Call unexecuted. The
     * request goes out only when the caller runs execute or enqueue on it.
     */
    public static Call getHotSearchWords() {
        return appService.getHotSearchWords();
    }

    public static Call getSmsCode(String phone) {
        return appService.getSmsCode(phone);
    }

    /**
     * The third argument is fixed to "PHONE", so callers supply only the token and the mobile
     * number.
     */
    public static Call oneKeyLogin(String token, String mobile) {
        return appService.oneKeyLogin(token, mobile, "PHONE");
    }

    /**
     * Same shape as oneKeyLogin, but the fixed third argument is "APP".
     */
    public static Call login(String mobile, String code) {
        return appService.login(mobile, code, "APP");
    }

    public static Call logout() {
        return appService.logout();
    }

    public static Call touristLogin(String deviceId) {
        return appService.touristLogin(deviceId);
    }

    /**
     * Copies the five bean fields into a TreeMap and sends them as a JSON body, not form data. The
     * TreeMap iterates its keys alphabetically: city, name, phone, remark, type. Values are put
     * exactly as returned, null included, because TreeMap accepts null values.
     */
    public static Call addCooperation(CooperateIntentBean cooperateIntentBean) {
        Map<String, String> map = new TreeMap<>();
        map.put("type", cooperateIntentBean.getType());
        map.put("name", cooperateIntentBean.getName());
        map.put("phone", cooperateIntentBean.getPhone());
        map.put("city", cooperateIntentBean.getCity());
        map.put("remark", cooperateIntentBean.getRemark());
        return appService.addCooperation(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * Same JSON-body pattern as addCooperation, with the three arguments as the only fields.
     */
    public static Call addPreOrder(String name, String phone, String city) {
        Map<String, String> map = new TreeMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("city", city);
        return appService.addPreOrder(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call checkOldPhoneVerifyCode(String phone, String code) {
        return appService.checkOldPhoneVerifyCode(phone, code);
    }

    public static Call getResetSmsCode(String phone) {

        return appService.getResetSmsCode(phone);
    }

    public static Call bindNewPhone(String oldPhone, String newPhone, String code) {
        return appService.bindNewPhone(oldPhone, newPhone, code);
    }

    /**
     * channelId and jobId are put only when non-null, and are turned into text by concatenation
     * with an empty string. Title, subtitle, content and resources are always put, even when null.
     * The map goes out as form data through the same addPost service call that addPost below uses.
     */
    public static Call publishPost(PostPublishBean postPublishBean) {
        Map<String, String> map = new TreeMap<>();
        if (postPublishBean.getChannelId() != null) {
            map.put("channelId", "" + postPublishBean.getChannelId());
        }
        if (postPublishBean.getJobId() != null) {
            map.put("jobId", "" + postPublishBean.getJobId());
        }
        map.put("title", postPublishBean.getTitle());
        map.put("subtitle", postPublishBean.getSubtitle());
        map.put("content", postPublishBean.getContent());
        map.put("resources", postPublishBean.getResources());
        return appService.addPost(AppUtils.convertToFormDataBody(map));
    }

    /**
     * String.valueOf on a null Integer returns the text "null" rather than throwing, so a null
     * postId is sent as that word.
     */
    public static Call addPostComment(Integer postId, String text) {
        Map<String, String> map = new TreeMap<>();
        map.put("postId", String.valueOf(postId));
        map.put("content", text);
        return appService.addPostComment(AppUtils.convertToFormDataBody(map));
    }

    /**
     * Both ids go through String.valueOf, so a null id becomes the text "null", as in
     * addPostComment.
     */
    public static Call addLikeComment(Integer postId, Integer commentId) {
        Map<String, String> map = new TreeMap<>();
        map.put("postId", String.valueOf(postId));
        map.put("commentId", String.valueOf(commentId));
        return appService.addLikeComment(AppUtils.convertToFormDataBody(map));
    }

    public static Call closeLikeComment(Integer commentId) {
        return appService.closeLikeComment(commentId);
    }

    /**
     * Builds one multipart part for each media item whose file exists on disk, and silently skips
     * the rest. Each part's content type comes from that item's own mime type. An empty list, or
     * one in which no file exists, yields a call with no parts.
     */
    public static Call uploadImageOrVideo(List<LocalMedia> selectList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Counts the parts actually added, not the items visited, so the indexes stay contiguous.
        // With three items where the second file is missing, the parts are named files[0] and
        // files[1].
        int numberLimit = 0;
        for (LocalMedia media : selectList) {

            // ToolUtils.getMediaPath decides which path is read for the item. Only existence is
            // checked before the file is attached.
            File file = new File(ToolUtils.getMediaPath(media));
            if (file.exists()) {

                RequestBody requestBody = RequestBody.create(MediaType.parse(media.getMimeType()), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("files[" + numberLimit + "]", file.getName(), requestBody);
                parts.add(part);
                numberLimit++;
            }
        }
        return appService.uploadImageOrVideo(parts);
    }

    /**
     * Sends a single part named "file". When the path does not exist, part stays null and that
     * null is what the service call receives.
     */
    public static Call uploadUserAvatar(LocalMedia selectList) {
        MultipartBody.Part part = null;
        File file = new File(ToolUtils.getMediaPath(selectList));
        if (file.exists()) {

            RequestBody requestBody = RequestBody.create(MediaType.parse(selectList.getMimeType()), file);
            part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }

        return appService.uploadUserAvatar(part);
    }

    /**
     * Unlike uploadImageOrVideo, every part has the same plain name "file" with no index, yet the
     * request goes through the same uploadImageOrVideo service call. Missing files are skipped the
     * same way.
     */
    public static Call uploadFiles(List<LocalMedia> selectList) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : selectList) {

            File file = new File(ToolUtils.getMediaPath(media));
            if (file.exists()) {


                RequestBody requestBody = RequestBody.create(MediaType.parse(media.getMimeType()), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                parts.add(part);
            }
        }

        return appService.uploadImageOrVideo(parts);
    }

    /**
     * Takes the title and type from the vote header and the option names from the item list. All
     * three go out as a JSON body whose "item" entry is a list of strings.
     */
    public static Call saveVote(VoteBean info) {
        Map<String, Object> map = new TreeMap<>();
        map.put("title", info.getVote().getName());
        map.put("type", info.getVote().getType());
        List<String> items = new ArrayList<>();
        for (VoteItemBean itemBean : info.getVote_item()) {
            // TextUtils.isEmpty is true for both null and "", so items named "A", "" and "B" send
            // only ["A", "B"].
            if (!TextUtils.isEmpty(itemBean.getName())) {
                items.add(itemBean.getName());
            }
        }
        map.put("item", items);
        return appService.saveVote(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * Unlike saveVote, every item name is copied, including empty or null ones, and the vote's own
     * id is added under "id".
     */
    public static Call updateVote(VoteBean info) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("title", info.getVote().getName());
        map.put("type", info.getVote().getType());
        List<String> items = new ArrayList<>();
        for (VoteItemBean itemBean : info.getVote_item()) {
            items.add(itemBean.getName());
        }
        map.put("item", items);
        map.put("id", info.getVote().getId());
        return appService.updateVote(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * Even this single id is wrapped in a map and sent as a JSON body, not as a plain argument.
     */
    public static Call getVoteDetail(int id) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("id", id);
        return appService.getVoteDetail(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getHomeBanner() {
        return appService.getHomeBanner();
    }

    public static Call getOfficialList() {
        return appService.getOfficialList();
    }

    /**
     * Paged lists like this one pass the page index and page size straight to the service without
     * checking them.
     */
    public static Call getOfficialListPost(Integer officialListId, int current, int size) {
        return appService.getOfficialListPost(officialListId, current, size);
    }

    /**
     * choice and isOfficial are boxed Integers, so callers may pass null for them; they are
     * forwarded unchanged.
     */
    public static Call getPostList(int page, int limit, Integer choice, Integer isOfficial) {
        return appService.getPostList(page, limit, choice, isOfficial);
    }

    public static Call getMyPostPage(int current, int size, String id) {
        return appService.getMyPostPage(current, size, id);
    }

    public static Call getRecommendPostList() {
        return appService.getRecommendPostList();
    }

    /**
     * Uses Android's ArrayMap instead of a TreeMap. The two ids go out as form data, and
     * closeLikePostRecord below builds the same body for a different service call.
     */
    public static Call addLikePostRecord(String postId, String userId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("postId", postId);
        map.put("userId", userId);

        return appService.addLikePostRecord(AppUtils.convertToFormDataBody(map));
    }

    public static Call closeLikePostRecord(String postId, String userId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("postId", postId);
        map.put("userId", userId);

        return appService.closeLikePostRecord(AppUtils.convertToFormDataBody(map));
    }

    /**
     * Copies ten profile fields into form data. The bean's head path is sent under the key
     * "imgUrl", and any null field is put as null.
     */
    public static Call updateUserInfo(UserBean userBean) {
        Map<String, String> map = new ArrayMap<>();
        map.put("imgUrl", userBean.getHeadPath());
        map.put("ageRange", userBean.getAgeRange());
        map.put("hobby", userBean.getHobby());
        map.put("industryType", userBean.getIndustryType());
        map.put("jobType", userBean.getJobType());
        map.put("introduction", userBean.getIntroduction());
        map.put("city", userBean.getCity());
        map.put("gender", userBean.getGender());
        map.put("province", userBean.getProvince());
        map.put("nickName", userBean.getNickName());


        return appService.updateUserInfo(AppUtils.convertToFormDataBody(map));
    }

    public static Call getUserById(String userId) {
        return appService.getUserById(userId);
    }

    public static Call getTagTypeList() {
        return appService.getTagTypeList();
    }

    public static Call getTagList(Integer type) {
        return appService.getTagList(type);
    }

    public static Call getUserAttentionAndFanAndCollectAndPostCount(String id) {
        return appService.getUserAttentionAndFanAndCollectAndPostCount(id);
    }

    public static Call getLotteryGiftPage(int current, int size) {
        return appService.getLotteryGiftPage(current, size);
    }

    public static Call getBigGiftList(int current, int size) {
        return appService.getBigGiftList(current, size);
    }

    public static Call getLotteryGift(int id) {
        return appService.getLotteryGift(id);
    }

    public static Call getGiftDetail(String id, String orderNo) {
        return appService.getGiftDetail(id, orderNo);
    }

    public static Call getLotteryGiftNumber(Integer status, Integer type, String orderNo) {
        return appService.getLotteryGiftNumber(status, type, orderNo);
    }

    /**
     * activityId is turned into text by concatenation; the other four fields are put as returned.
     * All five go out as form data.
     */
    public static Call addRecord(ShareModel shareModel) {
        Map<String, String> map = new ArrayMap<>();
        map.put("activityId", "" + shareModel.getActivityId());
        map.put("deviceType", shareModel.getDeviceType());
        map.put("content", shareModel.getContent());
        map.put("type", shareModel.getType());
        map.put("orderNo", shareModel.getOrderNo());
        return appService.addRecord(AppUtils.convertToFormDataBody(map));
    }

    /**
     * The three ids and the address text go out together as form data, each put exactly as the
     * bean returns it.
     */
    public static Call bindGiftDeliveryAddress(GiftBindAddressBean addressBean) {
        Map<String, String> map = new ArrayMap<>();
        map.put("lotteryId", addressBean.getLotteryId());
        map.put("orderNo", addressBean.getOrderNo());
        map.put("giftId", addressBean.getGiftId());
        map.put("deliveryAddress", addressBean.getDeliveryAddress());
        return appService.bindGiftDeliveryAddress(AppUtils.convertToFormDataBody(map));

    }

    public static Call getUltimateBigGiftDetail(String lotteryId) {
        return appService.getUltimateBigGiftDetail(lotteryId);
    }

    /**
     * Same single-key form-data pattern: the id is sent in the body here, while the neighbouring
     * getUltimateBigGiftDetail and getUltimateGiftUser pass it straight to the service.
     */
    public static Call updateUltimateStatus(String lotteryId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("lotteryId", lotteryId);
        return appService.updateUltimateStatus(AppUtils.convertToFormDataBody(map));
    }

    public static Call getUltimateGiftUser(String lotteryId) {

        return appService.getUltimateGiftUser(lotteryId);
    }

    public static Call getBuyCarKnowledge() {
        return appService.getBuyCarKnowledge();
    }


    /**
     * page is sent as text. keywords is left out entirely when null or empty, so a blank search
     * sends only the page.
     */
    public static Call getUserList(int page, String keyWords) {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "" + page);
        if(!TextUtils.isEmpty(keyWords)) {
            map.put("keywords", keyWords);
        }

        return appService.getUserList(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getPostDetail(int postId) {
        return appService.getPostDetail(postId);
    }

    /**
     * addAttention and closeAttention build the same one-key form body and differ only in the
     * service call they use.
     */
    public static Call addAttention(String userId) {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("userId", userId);
        return appService.addAttention
                (AppUtils.convertToFormDataBody(map));
    }

    public static Call closeAttention(String userId) {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("userId", userId);
        return appService.closeAttention
                (AppUtils.convertToFormDataBody(map));
    }

    /**
     * Sends numeric page and limit in a JSON body, unlike getPostList, which passes them as
     * separate arguments.
     */
    public static Call getAdminPost(int page, int limit) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("page", page);
        map.put("limit", limit);
        return appService.getAdminPost(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * The post id goes under "posting_id", and status is passed through without checking.
     */
    public static Call setPostZan(int postId, int status) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("posting_id", postId);
        map.put("status", status);
        return appService.setPostZan(AppUtils.convertToRequestMapToJsonBody(map));
    }


    public static Call getAiCarBanner() {
        return appService.getAiCarBanner();
    }

    /**
     * worker is sent under the key "type". desc is left out when null or empty, so the JSON body
     * then holds only type, name and phone.
     */
    public static Call saveAiCar(int worker, String userName,
                                 String phone, String carDesc) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("type", worker);
        map.put("name", userName);
        map.put("phone", phone);
        if (!TextUtils.isEmpty(carDesc))
            map.put("desc", carDesc);

        return appService.saveAiCar(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * The post id goes under "posting_id". images is a single string, put as given, null included.
     */
    public static Call reportPost(int postId, String content, String images) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("posting_id", postId);
        map.put("content", content);
        map.put("images", images);
        return appService.reportPost(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * userId goes under "follow_user_id" and status under "type", through the followMember service
     * call.
     */
    public static Call followUser(int userId, int status) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("follow_user_id", userId);
        map.put("type", status);
        return appService.followMember(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * The chosen option ids go as a list under "vote_item_id". An empty list is sent as is.
     */
    public static Call joinVote(int id, List<Integer> array) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("vote_id", id);
        map.put("vote_item_id", array);
        return appService.joinVote(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getPostComment(int postId, int page, int limit) {
        return appService.getPostComment(postId, page, limit);
    }

    /**
     * Unlike publishPost, channelId and jobId are put even when null; a set value is put as its
     * decimal text.
     */
    public static Call addPost(PostPublishBean info) {
        Map<String, String> map = new TreeMap<>();
        map.put("channelId", info.getChannelId() == null ? null : String.valueOf(info.getChannelId()));
        map.put("title", info.getTitle());
        map.put("subtitle", info.getSubtitle());
        map.put("content", info.getContent());
        map.put("resources", info.getResources());
        map.put("jobId", info.getJobId() == null ? null : String.valueOf(info.getJobId()));
        return appService.
                addPost(AppUtils.convertToFormDataBody(map));
    }

    /**
     * Same "posting_id" plus "status" shape as setPostZan and setPostTop. is_best is forwarded
     * unchecked as the status.
     */
    public static Call setPostBest(int postId, int is_best) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("posting_id", postId);
        map.put("status", is_best);
        return appService.setPostBest(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call setPostTop(int postId, int status) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("posting_id", postId);
        map.put("status", status);
        return appService.setPostTop(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * Sends only "posting_id" in the JSON body.
     */
    public static Call delPost(int postId) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("posting_id", postId);
        return appService.delPost(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getUserInfo() {
        return appService.getUserInfo();
    }

    /**
     * Always asks with the fixed argument 0, so callers cannot change it.
     */
    public static Call getMsgCount() {
        return appService.getMsgCount(0);
    }

    /**
     * Page and type share one JSON body. type is a string here, while the other list calls take
     * numeric types.
     */
    public static Call getMsgInfo(int page,String type) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("page", page);
        map.put("type", type);
        return appService.getMsgInfo(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call setAppStart() {
        return appService.setAppStart();
    }

    /**
     * time is sent unchanged under "alive_time", with no unit conversion here.
     */
    public static Call setAppEnd(long time) {

        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("alive_time", time);
        return appService.setAppEnd(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getTasks() {
        return appService.getTask();
    }

    public static Call receiveTask(int id) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("id", id);
        return appService.receiveTask(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getRanking() {

        return appService.getRanking();
    }

    public static Call getWithDrawRecord(int page) {
        return appService.getWithDrawRecord(page);
    }

    public static Call getInviteBg() {
        return appService.getInviteBg();
    }

    /**
     * The amount stays a String, so it is sent exactly as the caller formatted it. type goes under
     * "account_type".
     */
    public static Call toWithDrawal(int type, String money) {
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("account_type", type);
        map.put("totalMoney",money);
        return appService.toWithdrawal(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * The three strings go as a JSON body under "name", "idcard" and "bankcard", with no checks on
     * their format.
     */
    public static Call userAuth(String name, String idCard, String bankCard) {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("name", name);
        map.put("idcard", idCard);
        map.put("bankcard", bankCard);
        return appService.userAuth(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * type decides which single key the value is sent under: 1 headImg, 2 nickname, 4 gender, 5
     * profile, 6 birthday. Any other type, such as 3, sends only "type", and the value is dropped.
     */
    public static Call updateInfo(int type, String value){
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("type",type);
        if(type==1){
            map.put("headImg",value);
        }else if(type==2){
            map.put("nickname",value);
        }else if(type==5){
            map.put("profile",value);
        }else if(type==4){
            map.put("gender",value);
        }else if(type==6){
            map.put("birthday",value);
        }
        return appService.updateInfo(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * -1 means no user id: the key is left out and the map stays empty, so the JSON body has no
     * fields. For userId 7, the body holds userId 7.
     */
    public static Call getUserHomePage(int userId){
        Map<String, Object> map = new TreeMap<String, Object>();
        if(userId!=-1) {
            map.put("userId", userId);
        }
        return appService.getUserHomePage(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * Same -1 rule for userId as getUserHomePage; page is always put.
     */
    public static Call getFriends(int userId,int page){
        Map<String, Object> map = new TreeMap<String, Object>();
        if(userId!=-1){
            map.put("userId",userId);
        }
        map.put("page",page);
        return appService.getFriends(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getHistory(int page){
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("page",page);
        return appService.getHistory(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * Both numbers go into the JSON body unchanged.
     */
    public static Call getVisitList(int type,int page){
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("type",type);
        map.put("page",page);
        return appService.getVisitList(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call bindWx(String openid){
        Map<String,String> map = new TreeMap<>();
        map.put("openid",openid);
        return appService.bindWx(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * The argument names differ from the keys sent: cardNo goes as bankCard, cardUser as
     * cardholder, and bankAddress as openingBank. The service method used is named bandCard.
     */
    public static Call bindCard(String cardNo,String cardUser,String bankName,String bankAddress){
        Map<String,String> map = new TreeMap<>();

        map.put("bankCard",cardNo);
        map.put("cardholder",cardUser);
        map.put("bankName",bankName);
        map.put("openingBank",bankAddress);

        return appService.bandCard(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getBankCard(){
        return appService.getBankCard();
    }

    /**
     * The card id is wrapped in a JSON body, not passed as a plain argument.
     */
    public static Call delBank(int id){
        Map<String,Object> map = new TreeMap<>();
        map.put("id",id);
        return appService.delBankCard(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * text goes under "content" and images under "image", all in one JSON body.
     */
    public static Call feedBack(String title,String text,String images){
        Map<String,String> map = new TreeMap<>();
        map.put("title",title);
        map.put("content",text);
        map.put("image",images);
        return appService.feedBack(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getWithDrawTip(){
        return appService.getWithDrawTip();
    }

    public static Call getAgreement(int type){
        Map<String,Object> map = new TreeMap<>();
        map.put("type",type);
        return appService.getAgreement(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call clearOrReadMsg(int type){
        Map<String,Object> map = new TreeMap<>();
        map.put("type",type);
        return appService.clearOrReadMsg(AppUtils.convertToRequestMapToJsonBody(map));
    }

    /**
     * Forwards the package name, version code and app type exactly as the caller supplies them.
     */
    public static Call getVersion(String packageName, int versionCode, int appType) {
        return appService.getVersion(packageName, versionCode, appType);
    }

    public static Call toShare(String page) {
        Map<String,String> map = new TreeMap<>();
        map.put("page",page);
        return appService.toShare(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call getStartPage() {
        return appService.getStartPage();
    }

    /**
     * size is a long, so file sizes beyond the int range are sent intact.
     */
    public static Call isCanUpload(long size) {
        Map<String,Object> map = new TreeMap<>();
        map.put("size",size);
        return appService.isCanUpload(AppUtils.convertToRequestMapToJsonBody(map));
    }

    public static Call cancelAccount() {
        return appService.cancelAccount();
    }

    public static Call fetchAuthorization() {
        return appService.fetchAuthorization();
    }

    public static Call getCarList() {
        return appService.getCarList();
    }

    public static Call getPictureVideoList(String channelId,String type){
        return appService.getPictureVideoList(channelId,type );
    }

    public static Call getScreen(){
        return appService.getScreen();
    }

    public static Call getGuidePage() {
        return appService.getGuidePage();
    }

    public static Call getReceiveAddress() {
        return appService.getReceiveAddress();
    }

    /**
     * The boolean default flag becomes "1" or "0", and all nine fields go through AppUtils as form
     * data before the service call.
     */
    public static Call updateReceiveAddress(AddressInfoBean infoBean){
        Map<String,String> map = new TreeMap<>();
        map.put("username",infoBean.getUsername());
        map.put("phone",infoBean.getPhone());
        map.put("province",infoBean.getProvince());
        map.put("city",infoBean.getCity());
        map.put("region",infoBean.getRegion());
        map.put("street",infoBean.getStreet());
        map.put("addressDetail",infoBean.getAddressDetail());
        map.put("defaultAddress",infoBean.isDefaultAddress()?"1":"0");
        map.put("id",infoBean.getId());
        Map<String, RequestBody> post = AppUtils.convertToFormDataBody(map);

        return appService.updateReceiveAddress(post);
    }

    public static Call getFollows(int current, int size, String uid) {
        return appService.getFollows(current, size, uid);
    }

    public static Call getAdvert() {
        return appService.getAdvert();
    }

    /**
     * The id is passed directly, unlike updateReceiveAddress, which sends form data.
     */
    public static Call deleteReceiveAddress(int id){
        return appService.deleteReceiveAddress(id);
    }

    public static Call getMyOrders(int index, int size){

        return appService.getMyOrders(index,size);
    }

    public static Call getAttentionAndFanAndCollectAndPostCount() {
        return appService.getAttentionAndFanAndCollectAndPostCount();
    }

    public static Call getMyCollectPost(final int current, final int size) {
        return appService.getMyCollectPost(current, size);
    }

    /**
     * Sends the id as "postId" in a form body, while closeCollect below passes the id straight to
     * the service.
     */
    public static Call addCollect(final String id) {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("postId", id);

        return appService.addCollect(
                    AppUtils.convertToFormDataBody(map));
    }


    public static Call closeCollect(final String id) {
        return appService.closeCollect(id);
    }

    public static Call getNewComment(int current, final int size, final int status) {
        return appService.getNewComment( current, size, status);
    }

    public static Call getNewFans(final int current, final int size, final int status) {
        return appService.getNewFans( current, size, status);
    }

    public static Call getZan(final int current, final int size, final int status) {
        return appService.getZan( current, size, status);
    }

    public static Call getFans(final int current, final int size, String id) {
        return appService.getFans( current, size,id);
    }

    /**
     * The id array goes to the service unchanged. An empty array is not filtered out here, and
     * cleanZan and cleanNewComment behave the same way.
     */
    public static Call cleanNewFans(final String[] id) {

        return appService.cleanNewFans(id);
    }

    /**
     * Overload of getZan without the status argument; it calls a different service method.
     */
    public static Call getZan(final int current, final int size) {
        return appService.getZan(current, size);
    }

    public static Call getComment(final int current, final int size) {
        return appService.getComment(current, size);
    }

    public static Call cleanZan(final String[] id) {
        return appService.cleanZan(id);
    }

    public static Call cleanNewComment(final String[] id) {

        return appService.cleanNewComment(id);
    }

    public static Call getAllStep() {
        return appService.getAllStep();
    }

    public static Call getCurrentProgress(final String orderNO) {

        return appService.getCurrentProgress(orderNO);
    }

    /**
     * All three arguments are forwarded unchanged; threeSteps is an int flag chosen by the caller.
     */
    public static Call getPoster(final String udid, final String orderNo, final int threeSteps) {
        return appService.getPoster(udid, orderNo, threeSteps);
    }

    public static Call getBlindOrderDetail(final String orderId) {
        return appService.getBlindOrderDetail(orderId);
    }

    public static Call closeOrder(final String orderId) {
        return appService.closeOrder(orderId);
    }

    public static Call getCarOwnerRank() {
        return appService.getCarOwnerRank();
    }

    /**
     * status is an array, so callers can ask for orders in several statuses in one request.
     */
    public static Call getMyOrdersByStatus(int current, final int size, final int[] status) {
        return appService.getMyOrdersByStatus(current, size, status);
    }

    /**
     * Passes the id and the reason text straight to the service. unsubscribeOrder below has the
     * same two-argument shape.
     */
    public static Call cancelUnsubscribe(final String id,final String refundReason) {

        return appService.cancelUnsubscribe(id, refundReason);
    }

    public static Call getLotteryStatus() {
        return appService.getLotteryStatus();
    }

    public static Call unsubscribeOrder(final String orderId, final String reasonRefund) {
        return appService.unsubscribeOrder(orderId,reasonRefund);
    }
}
