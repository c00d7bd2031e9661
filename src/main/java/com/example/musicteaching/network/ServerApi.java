package com.example.musicteaching.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.example.musicteaching.bean.Advice;
import com.example.musicteaching.bean.Author;
import com.example.musicteaching.bean.Banner;
import com.example.musicteaching.bean.CardActiveApplyParam;
import com.example.musicteaching.bean.EarningsItem;
import com.example.musicteaching.bean.HelpUs;
import com.example.musicteaching.bean.HulusiAppVersion;
import com.example.musicteaching.bean.HulusiSysInfo;
import com.example.musicteaching.bean.MainTabButton;
import com.example.musicteaching.bean.MusicTop;
import com.example.musicteaching.bean.RequestMusicInfo;
import com.example.musicteaching.bean.ResEarningList;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.VipInfo;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkType;
import com.example.musicteaching.network.bean.ResponseBean;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: ServerApi
 * @Description: 请求定义
 */
public interface ServerApi {
    //登录
    @POST("/appLogin")
    Observable<ResponseBean<User>> login(@Body RequestBody body);

    //上传乐谱
    @POST("/hulusi/work/appUploadWork")
    @Multipart()
    Observable<ResponseBean<Work>> updateWorkToServer(@Part MultipartBody.Part file, @Part("workType") RequestBody fields);


    //发送验证码
    @POST("/sendPhoneMsg")
    Observable<ResponseBean<User>> sendPhoneMsg(@Body RequestBody body);

    //个人信息
    @GET("/appGetInfo")
    Observable<ResponseBean<User>> getUserInfo(@QueryMap HashMap<String, String> option);

    //会员信息
    @GET("/appGetVipInfo")
    Observable<ResponseBean<List<VipInfo>>> getUserVipInfo(@QueryMap HashMap<String, String> option);

    //获取购买信息
    @GET("/asmdoctor/member/api/list")
    Observable<ResponseBean<List<VipInfo>>> getUserVipChargeInfo(@QueryMap Map<String, String> option);

    //激活会员
    @POST("/asmdoctor/card/appCardActive/apply")
    Observable<ResponseBean<CardActiveApplyParam>> activeCard(@Body RequestBody body);

    //激活会员2
    @POST("/asm-doctor/api/card/bind")
    Observable<ResponseBean<CardActiveApplyParam>> activeCard2(@Body RequestBody body);

    //提交订单支付
    @POST("asm-doctor/order/pay")
    Observable<ResponseBean<String>> sendPayOrder(@Body RequestBody body);

    //退出登录
    @POST("/logout")
    Observable<ResponseBean<User>> logout();

    //修改信息
    @PUT("/app/user")
    Observable<ResponseBean<User>> setUserInfo(@Body RequestBody body);

    //获取加入我们明细
    @GET("/system/config/agentConfigList")
    Observable<ResponseBean<HelpUs>> getJoinUsDetail(@QueryMap HashMap<String, String> option);


    //获取加入我们费用
    @GET("/hulusi/pageContext/2")
    Observable<ResponseBean<HelpUs>> getJoinUsChargeInfo(@QueryMap HashMap<String, String> option);

    //乐谱列表
    @GET("/hulusi/work/api/list")
    Observable<ResponseBean<List<Work>>> getWorkList(@QueryMap HashMap<String, Object> option);

    //首页banner
    @GET("/hulusi/img/api/list")
    Observable<ResponseBean<List<Banner>>> getBannerList();

    //部分排行
    @GET("/hulusi/list/api/list")
    Observable<ResponseBean<List<Work>>> getWorkTopList(@QueryMap HashMap<String, Object> option);

    //作者榜
    @GET("/hulusi/author/nameList")
    Observable<ResponseBean<List<Author>>> getTopAuthorList(@QueryMap Map<String, Object> option);

    //乐谱类型
    @GET("/hulusi/workType/api/list")
    Observable<ResponseBean<List<WorkType>>> getOnlineTypeList(@QueryMap HashMap<String, Object> option);

    //根据ID
    @GET("/hulusi/work/getOneWork")
    Observable<ResponseBean<Work>> getWordByIdAndAgentId(@QueryMap HashMap<String, Object> option);

    //发布乐谱
    @POST("/hulusi/work")
    Observable<ResponseBean<Work>> addWork(@Body RequestBody body);

    //帮助我们列表
    @GET("/hulusi/pageContext/api/list")
    Observable<ResponseBean<List<HelpUs>>> getHelp();


    //删除我的乐谱
    @GET("/hulusi/work/api/del/{workId}")
    Observable<ResponseBean<List<Work>>> deleteMyMusic(@Path("workId") String workId);

    //乐谱订单
    @GET("/hulusi/order/{id}")
    Observable<ResponseBean<EarningsItem>> getWordOrderById(@Path("id") String id);

    //检查APP更新
    @GET("/hulusi/version/appCheckUpdate/{versionCode}")
    Observable<ResponseBean<HulusiAppVersion>> appCheckUpdate(@Path("versionCode") int id);

    //发布意见
    @POST("/hulusi/advice")
    Observable<ResponseBean<Advice>> addAdvice(@Body RequestBody body);

    //加入我们支付
    @POST("/hulusi/order/agentPay")
    Observable<ResponseBean<HelpUs>> getJoinUsPrice(@Body RequestBody body);

    //收藏乐谱
    @POST("/hulusi/collect")
    Observable<ResponseBean<Work>> adCollectWork(@Body RequestBody body);

    //取消收藏
    @DELETE("/hulusi/collect/{workIds}")
    Observable<ResponseBean<Work>> delCollectWork(@Path("workIds") String workIds);

    //收藏列表
    @GET("/hulusi/collect/api/list")
    Observable<ResponseBean<List<Work>>> getCollectList(@QueryMap HashMap<String, Object> option);
    //获取系统信息
    @GET("/appGetSysInfo")
    Observable<ResponseBean<HulusiSysInfo>> getSysInfo();
    //上传意见照片
    @Multipart()
    @POST("/hulusi/advice/uploadAdvicePhoto")
    Observable<ResponseBean<Advice>> updateAdvicePhoto(
            @Part MultipartBody.Part file
    );

    //新增点播
    @POST("/hulusi/request")
    Observable<ResponseBean<RequestMusicInfo>> addRequestWork(@Body RequestBody body);
    //点播列表
    @GET("/hulusi/request/api/list")
    Observable<ResponseBean<List<RequestMusicInfo>>> getRequestList(@QueryMap HashMap<String, Object> option);
    //首页类型
    @GET("/hulusi/homeWorkType/listAll")
    Observable<ResponseBean<List<MusicTop>>> getHomeMusicTopItemList(@QueryMap HashMap<String, Object> option);

    //首页类型项
    @GET("/hulusi/homeWorkTypeItem/api/workTypeItemList")
    Observable<ResponseBean<List<WorkType>>> getHomeWorkType(@QueryMap HashMap<String, Object> option);
    //首页类型项
    @GET("/hulusi/homeWorkTypeItem/listAll")
    Observable<ResponseBean<List<WorkType>>> getMusicTypeSearchList(@QueryMap HashMap<String, Object> option);

    //老师类型
    @GET("/hulusi/teacherWorkType/api/all")
    Observable<ResponseBean<List<MainTabButton>>> getTeacherTypeList(@QueryMap Map<String, Object> option);
    //老师类型
    @GET("/hulusi/teacherWorkTypeList/api/list")
    Observable<ResponseBean<List<Work>>> getTeacherTypeSearchList(@QueryMap Map<String, Object> option);

    //老师方向
    @GET("/hulusi/teacherProjectType/api/list")
    Observable<ResponseBean<List<Author>>> getTopTeacherType(@QueryMap Map<String, Object> option);
    //钱包信息；
    @GET("/appservice/userFinance/api/info")
    Observable<ResponseBean<EarningsItem>>  getWalletInfo(@QueryMap HashMap<String, Object> option);
    //钱包流水；
    @GET("/appservice/userFinanceWithdrawal/api/list")
    Observable<ResponseBean<ResEarningList>>  getEarningList(@QueryMap HashMap<String, Object> option);

    //申请提现；
    @POST("/appservice/userFinanceWithdrawal/api/add")
    Observable<ResponseBean<EarningsItem>>  goCrash(@Body RequestBody body);

    //订单支付；
    @POST("/hulusi/order/pay")
    Observable<ResponseBean<HashMap<String,Object>>>  payGetOrder(@Body RequestBody body);

    //修改卡信息；
    @PUT("/asmdoctor/card")
    Observable<ResponseBean<VipInfo>>  updateCard(@Body RequestBody body);

    //最新的版本信息；
    @GET("/hulusi/version/getLastAppShareUrl")
    Observable<ResponseBean<HulusiAppVersion>> getLastVersionInfo();



}
