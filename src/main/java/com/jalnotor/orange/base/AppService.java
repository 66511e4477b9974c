/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so each method is a request
 * description and Retrofit supplies the implementation at runtime. Every method returns a Call of
 * BaseResponseStringModel, so all callers get one shared response wrapper and decide whether to
 * execute or enqueue it, since nothing is sent until they do. Paths without a leading slash
 * resolve against the Retrofit base URL. Most "rest/" endpoints take query parameters or multipart
 * part maps, while most "shop/" endpoints take a RequestBody the caller has already built. Paged
 * lists share the current and size query pair, and several methods reuse one path with different
 * parameters.
 */
package com.jalnotor.orange.base;

import com.obridor.baselib.net.bean.BaseResponseStringModel;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 描述：所有网络请求
 */
public interface AppService {
    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("rest/user/getUser")
    Call<BaseResponseStringModel> getUserInfo();

    /**
     * 用户授权
     *
     * @return
     */
    @GET("rest/user/fetchAuthorization")
    Call<BaseResponseStringModel> fetchAuthorization();

    /**
     * 普卡五连抽 获取中奖用户
     *
     * @param id
     * @return
     */
    @GET("rest/blind/big/v1.0/getUltimateGiftUser")
    Call<BaseResponseStringModel> getUltimateGiftUser(@Query("lotteryId") String id);

    /**
     * 普卡五连抽 执行闪抽
     *
     * @param partMap
     * @return
     */
    @Multipart
    @PUT("rest/blind/big/v1.0/updateUltimateStatus")
    Call<BaseResponseStringModel> updateUltimateStatus(@PartMap Map<String, RequestBody> partMap);

    /**
     * 获取大奖抽奖流程中滚动用户
     *
     * @param current
     * @param size
     * @return
     */
    @GET("rest/blind/big/v1.0/getBigGiftList")
    Call<BaseResponseStringModel> getBigGiftList(@Query("current") int current, @Query("size") int size);

    /**
     * 获取历史大奖中奖数据
     *
     * @return
     */
    @GET("rest/blind/big/v1.0/judgeLotteryBigGiftStatus")
    Call<BaseResponseStringModel> getLotteryStatus();

    /**
     * 查询购车攻略
     *
     * @return
     */
    @GET("rest/buy/knowledge/v1.0/getBuyCarKnowledge")
    Call<BaseResponseStringModel> getBuyCarKnowledge();

    /**
     * 首页获取广告-开屏
     *
     * @return
     */
    @GET("rest/car/getList")
    Call<BaseResponseStringModel> getAdvert();


    /**
     * 查询小车客车列表
     *
     * @return
     */
    @GET("rest/car/getList")
    Call<BaseResponseStringModel> getCarList();

    /**
     * 获取引导页
     *
     * @return
     */
    @GET("rest/car/getList")
    Call<BaseResponseStringModel> getGuidePage();

    /**
     * 查询盲盒流程
     *
     * @return
     */
    @GET("rest/blind/flow/list")
    Call<BaseResponseStringModel> getAllStep();

    /**
     * 橙主排行榜
     *
     * @return
     */
    @GET("rest/blind/order/getCarMasterNameNumber")
    Call<BaseResponseStringModel> getCarOwnerRank();

    /**
     * 查询当前的进度
     *
     * @param orderNo
     * @return
     */
    @GET("rest/blind/order/flow/getOrderFlow")
    Call<BaseResponseStringModel> getCurrentProgress(@Query("orderNo") String orderNo);

    /**
     * 登录
     *
     * @param phone
     * @param code
     * @param originSource
     * @return
     */
    @GET("login/login")
    Call<BaseResponseStringModel> login(@Query("phone") String phone, @Query("code") String code, @Query("originSource") String originSource);

    /**
     * 注销登录
     *
     * @return
     */
    @GET("login/loginOut")
    Call<BaseResponseStringModel> logout();

    /**
     * 获取版本信息
     *
     * @param packageName
     * @param versionCode
     * @param type
     * @return
     */
    @GET("rest/app/getApp")
    Call<BaseResponseStringModel> getVersion(@Query("packageName") String packageName, @Query("versionCode") int versionCode, @Query("type") int type);

    /**
     * 提交授权码一键登录
     *
     * @param token
     * @param carrier
     * @param originSource
     * @return
     */
    @GET("login/register")
    Call<BaseResponseStringModel> oneKeyLogin(@Query("token") String token, @Query("carrier") String carrier, @Query("originSource") String originSource);

    /**
     * 获取验证码
     *
     * @param phone
     * @return
     */
    @GET("rest/user/getCode")
    Call<BaseResponseStringModel> getResetSmsCode(@Query("phone") String phone);

    /**
     * 查询短信验证码
     *
     * @param phone
     * @return
     */
    @GET("login/getCode")
    Call<BaseResponseStringModel> getSmsCode(@Query("phone") String phone);

    /**
     * 用户关注和粉丝数
     *
     * @param uid
     * @return
     */
    @GET("rest/user/getUserAttentionAndFanAndCollectAndPostCount")
    Call<BaseResponseStringModel> getUserAttentionAndFanAndCollectAndPostCount(@Query("uid") String uid);

    /**
     * 当前用户关注和粉丝数
     *
     * @return
     */
    @GET("rest/user/getUserAttentionAndFanAndCollectAndPostCount")
    Call<BaseResponseStringModel> getAttentionAndFanAndCollectAndPostCount();

    /**
     * 关注
     *
     * @param partMap
     * @return
     */
    @POST("rest/attention/addAttention")
    @Multipart
    Call<BaseResponseStringModel> addAttention(@PartMap Map<String, RequestBody> partMap);

    /**
     * 根据状态获取百变盲盒的所有订单
     *
     * @param current
     * @param size
     * @param status
     * @return
     */
    @GET("rest/blind/order/getBlindOrderPage")
    Call<BaseResponseStringModel> getMyOrdersByStatus(@Query("current") int current,
                                                      @Query("size") int size, @Query("status") int[] status);

    /**
     * 获取百变盲盒的所有订单
     *
     * @param current
     * @param size
     * @return
     */
    @GET("rest/blind/order/getBlindOrderPage")
    Call<BaseResponseStringModel> getMyOrders(@Query("current") int current,
                                              @Query("size") int size);

    /**
     * 粉丝列表
     *
     * @param current
     * @param size
     * @param uid
     * @return
     */
    @GET("rest/attention/getMyFanList")
    Call<BaseResponseStringModel> getFans(@Query("current") int current,
                                          @Query("size") int size,
                                          @Query("uid") String uid);

    /**
     * 关注列表
     *
     * @param current
     * @param size
     * @param uid
     * @return
     */
    @GET("rest/attention/getMyFollowList")
    Call<BaseResponseStringModel> getFollows(@Query("current") int current,
                                             @Query("size") int size,
                                             @Query("uid") String uid);

    /**
     * 我的粉丝列表
     *
     * @param current
     * @param size
     * @return
     */
    @GET("rest/attention/getMyFanList")
    Call<BaseResponseStringModel> getMyFanList(@Query("current") int current,
                                               @Query("size") int size);

    /**
     * 我的关注列表
     *
     * @param current
     * @param size
     * @return
     */
    @GET("rest/attention/getMyFollowList")
    Call<BaseResponseStringModel> getMyFollowList(@Query("current") int current,
                                                  @Query("size") int size);

    /**
     * 提交发帖
     *
     * @param partMap
     * @return
     */
    @POST("rest/post/detail/addPost")
    @Multipart
    Call<BaseResponseStringModel> addPost(@PartMap Map<String, RequestBody> partMap);

    /**
     * Paged comment list for one post. It overloads the getPostComment that POSTs a RequestBody to
     * shop/posting/commentList, so the argument types decide which endpoint is hit. For example,
     * getPostComment(7, 1, 20) requests
     * rest/post/comment/getPostComment?postId=7&current=1&size=20.
     */
    @GET("rest/post/comment/getPostComment")
    Call<BaseResponseStringModel> getPostComment(@Query("postId") int postId,
                                                 @Query("current") int current,
                                                 @Query("size") int size
    );

    /**
     * 评论点赞
     *
     * @param partMap
     * @return
     */
    @POST("rest/post/comment/addLikeComment")
    @Multipart
    Call<BaseResponseStringModel> addLikeComment(@PartMap Map<String, RequestBody> partMap);

    /**
     * 帖子点赞
     *
     * @param partMap
     * @return
     */
    @POST("rest/like/addLikePostRecord")
    @Multipart
    Call<BaseResponseStringModel> addLikePostRecord(@PartMap Map<String, RequestBody> partMap);

    @HTTP(method = "DELETE", path = "rest/like/closeLikePostRecord", hasBody = true)
    @Multipart
    Call<BaseResponseStringModel> closeLikePostRecord(@PartMap Map<String, RequestBody> partMap);

    /**
     * 帖子评论
     *
     * @param partMap
     * @return
     */
    @POST("rest/post/comment/addPostComment")
    @Multipart
    Call<BaseResponseStringModel> addPostComment(@PartMap Map<String, RequestBody> partMap);

    /**
     * Removes a comment like by putting the id into the path and sending it as a POST with no
     * body. By contrast, addLikeComment sends a multipart map. Retrofit URL-encodes the int into
     * the {id} segment, so id 15 gives rest/post/comment/closeLikeComment/15.
     */
    @POST("rest/post/comment/closeLikeComment/{id}")
    Call<BaseResponseStringModel> closeLikeComment(@Path("id") int id);

    @DELETE("rest/post/comment/deletePostComment/{id}")
    Call<BaseResponseStringModel> deletePostComment(@Path("id") int id);

    /**
     * The Java parameter is named postId, but the query key sent to the server is "id". For
     * example, postId 9 yields rest/post/detail/getPostDetail?id=9.
     */
    @GET("rest/post/detail/getPostDetail")
    Call<BaseResponseStringModel> getPostDetail(@Query("id") int postId);

    /**
     * Paged post list with two optional filters. Retrofit leaves out a query parameter whose value
     * is null, so passing null for choiceness or isOfficial drops that key from the URL entirely.
     * For example, getPostList(1, 10, null, 1) requests ?current=1&size=10&isOfficial=1. The boxed
     * Integer type is what makes null possible; the Nullable annotation only documents this.
     */
    @GET("rest/post/detail/getPostList")
    Call<BaseResponseStringModel> getPostList(@Query("current") int current,
                                              @Query("size") int size,
                                              @Nullable @Query("choiceness") Integer choiceness,
                                              @Nullable @Query("isOfficial") Integer isOfficial);

    /**
     * 获取标签类型
     *
     * @return
     */
    @GET("rest/tagType/list")
    Call<BaseResponseStringModel> getTagTypeList();

    /**
     * 获取标签列表
     *
     * @return
     */
    @GET("rest/tagDetail/list")
    Call<BaseResponseStringModel> getTagList(@Query("type") int type);

    /**
     * 评论列表
     *
     * @param current
     * @param size
     * @return
     */
    @GET("rest/post/detail/getWhoCommentMePost")
    Call<BaseResponseStringModel> getWhoCommentMePost(@Query("current") int current, @Query("size") int size);

    /**
     * 点赞列表
     *
     * @param current
     * @param size
     * @return
     */
    @GET("rest/post/detail/getWhoLikeMePost")
    Call<BaseResponseStringModel> getWhoLikeMePost(@Query("current") int current, @Query("size") int size);

    /**
     * Paged posts for the user given by uid. The uid is a String query value, so a null uid is
     * omitted by Retrofit and the request then carries only the paging keys.
     */
    @GET("rest/post/detail/getMyPostPage")
    Call<BaseResponseStringModel> getMyPostPage(@Query("current") int current,
                                                @Query("size") int size,
                                                @Query("uid") String uid);

    /**
     * Paged list of collected posts. Unlike getMyPostPage, it sends no user id, only current and
     * size.
     */
    @GET("rest/post/detail/getMyCollectPost")
    Call<BaseResponseStringModel> getMyCollectPost(@Query("current") int current,
                                                   @Query("size") int size);

    /**
     * Uses the same path and the same two query keys as getWhoCommentMePost, so both produce
     * identical requests. getNewComment hits this path too and adds a status key.
     */
    @GET("rest/post/detail/getWhoCommentMePost")
    Call<BaseResponseStringModel> getComment(@Query("current") int current,
                                             @Query("size") int size);

    /**
     * Two-argument overload sharing its path with getWhoLikeMePost. The three-argument getZan adds
     * a status key on the same path, and Java picks the overload by argument count.
     */
    @GET("rest/post/detail/getWhoLikeMePost")
    Call<BaseResponseStringModel> getZan(@Query("current") int current,
                                         @Query("size") int size);

    /**
     * Collects a post by POSTing a multipart part map in which each key becomes a part name.
     * Undoing it goes through closeCollect, which instead passes the post id as a String query on
     * a DELETE.
     */
    @POST("rest/collect/addCollect")
    @Multipart
    Call<BaseResponseStringModel> addCollect(@PartMap Map<String, RequestBody> partMap);

    /**
     * Removes a collection with DELETE and the post id in the query, so no body is needed. For
     * example, postId "12" gives rest/collect/closeCollect?postId=12.
     */
    @DELETE("rest/collect/closeCollect")
    Call<BaseResponseStringModel> closeCollect(@Query("postId") String postId);

    @HTTP(method = "DELETE", path = "rest/attention/closeAttention", hasBody = true)
    @Multipart
    Call<BaseResponseStringModel> closeAttention(@PartMap Map<String, RequestBody> partMap);

    /**
     * 获取推荐帖子
     *
     * @return
     */
    @GET("rest/post/detail/getRecommendPostList")
    Call<BaseResponseStringModel> getRecommendPostList();

    /**
     * 上传头像
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("rest/user/upload")
    Call<BaseResponseStringModel> uploadUserAvatar(@Part MultipartBody.Part file);

    /**
     * Updates profile fields as a multipart part map, one part per map entry. The avatar file goes
     * separately through uploadUserAvatar as a single MultipartBody.Part.
     */
    @Multipart
    @POST("rest/user/updateUserInfo")
    Call<BaseResponseStringModel> updateUserInfo(@PartMap Map<String, RequestBody> partMap);

    /**
     * 上传图片
     *
     * @param file 上传视频
     * @return
     */
    @POST("rest/post/detail/upload")
    @Multipart
    @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000"})
    Call<BaseResponseStringModel> uploadImageOrVideo(@Part List<MultipartBody.Part> file);

    /**
     * 获取自提海报列表
     *
     * @param deviceType 类型
     * @param orderNo    订单编号
     * @param status     状态
     * @return
     */
    @GET("rest/blind/poster/getPosterList")
    Call<BaseResponseStringModel> getPoster(@Query("deviceType") String deviceType,
                                            @Query("orderNo") String orderNo,
                                            @Query("orderPoster") int status);

    /**
     * 获取置顶帖子
     *
     * @return
     */
    @GET("rest/post/detail/getOfficialListPost")
    Call<BaseResponseStringModel> getOfficialListPost(@Query("officialListId")
                                                      Integer officialListId, @Query("current") int current,
                                                      @Query("size") int size);

    /**
     * 获取官方列表
     *
     * @return
     */
    @GET("rest/post/detail/getOfficialList")
    Call<BaseResponseStringModel> getOfficialList();

    /**
     * 获取氛围相关的图片或视频
     *
     * @param channelId
     * @param type
     * @return
     */
    @GET("rest/car/getPictureVideoList")
    Call<BaseResponseStringModel> getPictureVideoList(
            @Query("channelId") String channelId
            , @Query("type") String type
    );

    /**
     * 获取启动页
     *
     * @return
     */
    @POST("shop/homepage/start")
    Call<BaseResponseStringModel> getStartPage();

    /**
     * 公告详情
     *
     * @return
     */
    @POST("shop/homepage/getAgreement")
    Call<BaseResponseStringModel> getAgreement(@Body RequestBody body);

    /**
     * 热门搜索词
     *
     * @return
     */
    @GET("shop/HomePage/getHotKeywords")
    Call<BaseResponseStringModel> getHotSearchWords();

    /**
     * 智能蓄力车氛围列表
     *
     * @return
     */
    @POST("shop/homepage/getCar")
    Call<BaseResponseStringModel> getAiCarBanner();

    /**
     * 当前盲盒成就动画获取
     *
     * @return
     */
    @GET("rest/screen/getScreen")
    Call<BaseResponseStringModel> getScreen();

    /**
     * 当前奖池分类
     *
     * @return
     */
    @GET("rest/blind/gift/getLotteryGiftNumber")
    Call<BaseResponseStringModel> getLotteryGiftNumber(@Query("status") Integer status,
                                                       @Query("type") Integer type,
                                                       @Query("orderNo") String orderNo);

    /**
     * 获取礼品列表
     *
     * @param current
     * @param size
     * @return
     */
    @GET("rest/blind/win/gift/v1.0/getLotteryGiftPage")
    Call<BaseResponseStringModel> getLotteryGiftPage(@Query("current") int current,
                                                     @Query("size") int size);

    /**
     * 通过id获取礼品详情
     *
     * @param giftId
     * @return
     */
    @GET("rest/blind/win/gift/getLotteryGift")
    Call<BaseResponseStringModel> getLotteryGift(@Query("id") int giftId);

    /**
     * 通过Id获取周边礼品详情
     *
     * @param giftId //礼品ID
     * @param orderNo //订单编号
     * @return
     */
    @GET("rest/blind/gift/v1.0/getGiftDetail")
    Call<BaseResponseStringModel> getGiftDetail(@Query("lotteryId") String giftId,
                                                @Query("orderNo") String orderNo);

    /**
     * 根据Id获取普卡大包详情
     *
     * @return
     */
    @GET("rest/blind/gift/v1.0/getUltimateBigGiftDetail")
    Call<BaseResponseStringModel> getUltimateBigGiftDetail(@Query("lotteryId") String lotteryId);

    /**
     * 提交地址
     *
     * @param partMap
     * @return
     */
    @Multipart
    @POST("rest/blind/gift/logistics/v1.0/bindGiftDeliveryAddress")
    Call<BaseResponseStringModel> bindGiftDeliveryAddress(@PartMap Map<String, RequestBody> partMap);

    /**
     * 添加分享记录
     *
     * @param partMap
     * @return
     */
    @Multipart
    @POST("rest/blind/share/addRecord")
    Call<BaseResponseStringModel> addRecord(@PartMap Map<String, RequestBody> partMap);

    /**
     * 根据id获取详细订单
     *
     * @return
     */
    @GET("rest/blind/order/getBlindOrderDetail/{id}")
    Call<BaseResponseStringModel> getBlindOrderDetail(@Path("id") String id);

    /**
     * 取消全部消息
     *
     * @param partMap
     * @return
     */
    @PUT("rest/post/detail/updateCommentStatus")
    Call<BaseResponseStringModel> cleanNewComment(@Query("recordIds") String... partMap);

    /**
     * 取消全部消息
     *
     * @param partMap
     * @return
     */
    @PUT("rest/attention/updateMyFanStatus")
    Call<BaseResponseStringModel> cleanNewFans(@Query("recordIds") String... partMap);

    /**
     * 取消全部消息
     *
     * @param partMap
     * @return
     */
    @PUT("rest/post/detail/updateLikeStatus")
    Call<BaseResponseStringModel> cleanZan(@Query("recordIds") String... partMap);

    /**
     * 评论列表
     *
     * @param current
     * @param size
     * @param status
     * @return
     */
    @GET("rest/post/detail/getWhoCommentMePost")
    Call<BaseResponseStringModel> getNewComment(@Query("current") int current,
                                                @Query("size") int size, @Query("status") int status);

    /**
     * 粉丝接口
     *
     * @param current
     * @param size
     * @param status
     * @return
     */
    @GET("rest/attention/getMyFanList")
    Call<BaseResponseStringModel> getNewFans(@Query("current") int current,
                                             @Query("size") int size, @Query("status") int status);

    /**
     * 点赞接口
     *
     * @param current
     * @param size
     * @param status
     * @return
     */
    @GET("rest/post/detail/getWhoLikeMePost")
    Call<BaseResponseStringModel> getZan(@Query("current") int current,
                                         @Query("size") int size, @Query("status") int status);

    /**
     * 获取消息数量
     *
     * @return
     */
    @GET("rest/message/getMessageCount")
    Call<BaseResponseStringModel> getMsgCount(@Query("status") int status);

    /**
     * 获取消息详情
     *
     * @return
     */
    @POST("shop/homepage/messageInfo")
    Call<BaseResponseStringModel> getMsgInfo(@Body RequestBody body);

    /**
     * 清空/读取消息
     *
     * @return
     */
    @POST("shop/homepage/messageClear")
    Call<BaseResponseStringModel> clearOrReadMsg(@Body RequestBody body);

    /**
     * 查询邀请码二维码背景
     *
     * @return
     */
    @GET("shop/BaseSetting/readData?name=QR_CODE")
    Call<BaseResponseStringModel> getInviteBg();

    /**
     * 领取任务
     *
     * @param body
     * @return
     */
    @POST("shop/task/receive")
    Call<BaseResponseStringModel> receiveTask(@Body RequestBody body);

    /**
     * 分享任务
     *
     * @param body
     * @return
     */
    @POST("shop/task/share")
    Call<BaseResponseStringModel> toShare(@Body RequestBody body);

    /**
     * 任务中心
     *
     * @return
     */
    @GET("shop/task/index")
    Call<BaseResponseStringModel> getTask();

    /**
     * 获取好友列表
     *
     * @param body
     * @return
     */
    @POST("shop/members/friendsList")
    Call<BaseResponseStringModel> getFriends(@Body RequestBody body);


    /**
     * 获取帖子历史记录
     *
     * @param body
     * @return
     */
    @POST("shop/posting/history")
    Call<BaseResponseStringModel> getHistory(@Body RequestBody body);

    /**
     * 获取横幅广告
     *
     * @return
     */
    @GET("rest/banner/getBanner")
    Call<BaseResponseStringModel> getHomeBanner();

    /**
     * 获取排行榜信息
     *
     * @return
     */
    @GET("shop/ranking/index")
    Call<BaseResponseStringModel> getRanking();

    /**
     * 关注车主
     *
     * @return
     */
    @POST("shop/members/followMember")
    Call<BaseResponseStringModel> followMember(@Body RequestBody body);


    /**
     * 用户反馈
     *
     * @return
     */
    @POST("shop/members/problem")
    Call<BaseResponseStringModel> feedBack(@Body RequestBody body);

    /**
     * 智能蓄力车预约试驾
     *
     * @return
     */
    @POST("shop/reserve")
    Call<BaseResponseStringModel> saveAiCar(@Body RequestBody body);

    /**
     * 获取管理员帖子
     *
     * @return
     */
    @POST("shop/homepage/getAdminPosting")
    Call<BaseResponseStringModel> getAdminPost(@Body RequestBody body);

    /**
     * 通过用户id获取用户信息
     *
     * @param uid
     * @return
     */

    @GET("rest/user/v1.0/getUserById")
    Call<BaseResponseStringModel> getUserById(@Query("id") String uid);

    /**
     * 橙主列表
     *
     * @return
     */
    @POST("shop/members/search")
    Call<BaseResponseStringModel> getUserList(@Body RequestBody body);

    /**
     * 橙主主页
     *
     * @return
     */
    @POST("shop/my/getMembersInfo")
    Call<BaseResponseStringModel> getUserHomePage(@Body RequestBody body);

    /**
     * Submits a report with a caller-built RequestBody. Retrofit sends a RequestBody parameter as
     * is, without a converter, so its media type and content are set wholly by the caller.
     */
    @POST("rest/report/addReport")
    Call<BaseResponseStringModel> addReport(@Body RequestBody body);

    /**
     * 橙主主页-最近到访
     *
     * @return
     */
    @POST("shop/members/visitList")
    Call<BaseResponseStringModel> getVisitList(@Body RequestBody body);

    /**
     * Posts a caller-built body to the "base/" path prefix rather than "rest/" or "shop/". The
     * result comes back in the same string response wrapper as every other call here.
     */
    @POST("base/upload/size")
    Call<BaseResponseStringModel> isCanUpload(@Body RequestBody body);

    @POST("rest/report/upload")
    @Multipart
    Call<BaseResponseStringModel> reportUpload(@Part List<MultipartBody.Part> file);

    /**
     * A second report submission path under "shop/", separate from addReport's
     * "rest/report/addReport". Both take a RequestBody the caller has already built.
     */
    @POST("shop/report")
    Call<BaseResponseStringModel> reportPost(@Body RequestBody body);

    /**
     * Because this path starts with a slash, Retrofit resolves it from the host root. Any path
     * segments in the base URL are dropped, unlike the relative paths used elsewhere in this
     * interface.
     */
    @GET("/rest/report/getReportPage")
    Call<BaseResponseStringModel> getReportPage(@Query("current") int current,
                                                @Query("size") int size);

    /**
     * Fetches one report by id placed in the path. For example, id 42 requests rest/report/get/42.
     */
    @GET("rest/report/get/{id}")
    Call<BaseResponseStringModel> getReportDetail(@Path("id") int id);

    /**
     * Deletes a report by path id with a bodiless DELETE, mirroring getReportDetail's URL shape
     * under rest/report.
     */
    @DELETE("rest/report/delete/{id}")
    Call<BaseResponseStringModel> deleteReport(@Path("id") int id);

    /**
     * 新增或修改收货地址
     *
     * @param partMap
     * @return
     */
    @POST("rest/userDeliveryAddress/saveOrUpdate")
    @Multipart
    Call<BaseResponseStringModel> updateReceiveAddress(@PartMap Map<String, RequestBody> partMap);

    /**
     * 获取收货地址列表
     *
     * @return
     */
    @GET("rest/userDeliveryAddress/list")
    Call<BaseResponseStringModel> getReceiveAddress();

    /**
     * 删除收货地址
     *
     * @param id
     * @return
     */
    @DELETE("rest/userDeliveryAddress/delete")
    Call<BaseResponseStringModel> deleteReceiveAddress(@Query("id") int id);

    /**
     * 更换手机号
     *
     * @param oldPhone
     * @param newPhone
     * @param code
     * @return
     */
    @GET("rest/user/bindNewPhone")
    Call<BaseResponseStringModel> bindNewPhone(@Query("oldPhone") String oldPhone, @Query("newPhone") String newPhone, @Query("code") String code);

    /**
     * 检验旧手机
     *
     * @param phone
     * @param code
     * @return
     */
    @GET("rest/user/checkOldPhoneVerifyCode")
    Call<BaseResponseStringModel> checkOldPhoneVerifyCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * 获取帖子评论
     *
     * @param body
     * @return
     */
    @POST("shop/posting/commentList")
    Call<BaseResponseStringModel> getPostComment(@Body RequestBody body);

    /**
     * 保存评论回复
     *
     * @param body
     * @return
     */
    @POST("shop/posting/comment")
    Call<BaseResponseStringModel> saveComment(@Body RequestBody body);

    /**
     * 提交预约
     *
     * @param body
     * @return
     */
    @POST("rest/reserve/add")
    Call<BaseResponseStringModel> addPreOrder(@Body RequestBody body);

    /**
     * 提交合作申请
     *
     * @param body
     * @return
     */
    @POST("rest/cooperation/add")
    Call<BaseResponseStringModel> addCooperation(@Body RequestBody body);

    /**
     * 保存帖子或带货点赞
     *
     * @param body
     * @return
     */
    @POST("shop/posting/setFavour")
    Call<BaseResponseStringModel> setPostZan(@Body RequestBody body);

    /**
     * 删除帖子
     *
     * @param id
     * @return
     */
    @POST("shop/posting/del")
    Call<BaseResponseStringModel> delPost(@Body RequestBody id);

    /**
     * 更新头像和名字
     *
     * @return
     */
    @POST("shop/Members/saveMemberData")
    Call<BaseResponseStringModel> updateInfo(@Body RequestBody body);

    /**
     * 绑定微信
     *
     * @return
     */
    @POST("shop/Memberscash/bindOpenId")
    Call<BaseResponseStringModel> bindWx(@Body RequestBody body);

    /**
     * 删除银行卡
     *
     * @return
     */
    @POST("shop/MembersBanks/delete")
    Call<BaseResponseStringModel> delBankCard(@Body RequestBody body);

    /**
     * 绑定银行卡
     *
     * @return
     */
    @POST("shop/MembersBanks")
    Call<BaseResponseStringModel> bandCard(@Body RequestBody body);

    /**
     * 银行卡列表
     *
     * @return
     */
    @POST("shop/MembersBanks/memberBanksList")
    Call<BaseResponseStringModel> getBankCard();

    /**
     * 获取提现参数
     *
     * @return
     */
    @POST("shop/memberscash/setting")
    Call<BaseResponseStringModel> getWithDrawTip();

    /**
     * 收益记录
     *
     * @return
     */
    @GET("shop/memberscash")
    Call<BaseResponseStringModel> getWithDrawRecord(@Query("page") int currentPage);

    /**
     * 注销
     *
     * @return
     */
    @POST("shop/members/disable")
    Call<BaseResponseStringModel> cancelAccount();

    /**
     * 提现
     *
     * @return
     */
    @POST("shop/memberscash/cashWithdrawal")
    Call<BaseResponseStringModel> toWithdrawal(@Body RequestBody body);

    /**
     * 用户认证
     *
     * @return
     */
    @POST("shop/members/certification")
    Call<BaseResponseStringModel> userAuth(@Body RequestBody body);

    /**
     * 投票详情
     *
     * @return
     */
    @POST("shop/vote/info")
    Call<BaseResponseStringModel> getVoteDetail(@Body RequestBody body);

    /**
     * 修改投票
     *
     * @return
     */
    @POST("shop/vote/update")
    Call<BaseResponseStringModel> updateVote(@Body RequestBody body);

    /**
     * 游客登录
     */
    @GET("login/tourist")
    Call<BaseResponseStringModel> touristLogin(@Query("deviceNo") String deviceNo);

    /**
     * Casts a vote by POSTing a caller-built body to shop/vote/poll. Creating, reading and
     * changing a vote use the sibling shop/vote, shop/vote/info and shop/vote/update paths.
     */
    @POST("shop/vote/poll")
    Call<BaseResponseStringModel> joinVote(@Body RequestBody body);

    /**
     * 上传投票列表
     *
     * @param body
     * @return
     */
    @POST("shop/vote")
    Call<BaseResponseStringModel> saveVote(@Body RequestBody body);

    /**
     * app退出
     */
    @POST("shop/members/end")
    Call<BaseResponseStringModel> setAppEnd(@Body RequestBody body);

    /**
     * app进入
     */
    @POST("shop/members/start")
    Call<BaseResponseStringModel> setAppStart();


    /**
     * 帖子置顶
     */
    @POST("shop/posting/setTop")
    Call<BaseResponseStringModel> setPostTop(@Body RequestBody body);

    /**
     * 帖子精华
     */
    @POST("shop/posting/setBest")
    Call<BaseResponseStringModel> setPostBest(@Body RequestBody body);

    /**
     * 取消盲盒订单
     *
     * @return
     */
    @GET("rest/blind/order/v1.0/closeOrder")
    Call<BaseResponseStringModel> closeOrder(@Query("id") String id);

    /**
     * 退款
     *
     * @return
     */
    @GET("rest/blind/order/v1.0/refundOrder")
    Call<BaseResponseStringModel> unsubscribeOrder(@Query("id") String id, @Query("refundReason") String refundReason);

    /**
     * 取消退款
     *
     * @return
     */
    @GET("rest/blind/order/v1.0/cancelRefundOrder")
    Call<BaseResponseStringModel> cancelUnsubscribe(@Query("id") String id, @Query("refundReason") String refundReason);
}
