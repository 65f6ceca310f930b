/*
 * Declares the HTTP endpoints the app calls, as one Retrofit interface whose methods each describe
 * a single request: method, path, and how every argument is sent (query string, path segment, form
 * field or multipart part). Retrofit builds the implementation at runtime. Most methods return an
 * RxJava 2 Observable of BaseResponse<T>, which sends nothing until it is subscribed. A few return
 * Call<ResponseBody>, which hands back the raw body to be parsed or streamed by the caller. Paths
 * starting with "/" resolve from the host root, while paths without it resolve under the base
 * URL's own path. The one shared piece of state is the static REQUESTMAP.
 */
package com.android.daqsoft.large.line.tube.http;

import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintLog;
import com.android.daqsoft.large.line.tube.complaints.Entity.DictTarget;
import com.android.daqsoft.large.line.tube.complaints.Entity.HomeCountEntity;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.complaints.Entity.SpinnerType;
import com.android.daqsoft.large.line.tube.complaints.Entity.SuperviseEntity;
import com.android.daqsoft.large.line.tube.complaints.Entity.Unit;
import com.android.daqsoft.large.line.tube.complaints.Entity.WebComplaintDetail;
import com.android.daqsoft.large.line.tube.complaints.Entity.WebComplaintEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.ComplaintDetailsEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.ComplaintEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.ConditionEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.EnforceReportDetailsEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.GuideReportDetailsEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.GuideReportEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.NoticeReportEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamConditionEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawMineCountEntity;
import com.android.daqsoft.large.line.tube.enforce.entity.TeamLawMineCreateEntity;
import com.android.daqsoft.large.line.tube.guide.entity.DetailNote;
import com.android.daqsoft.large.line.tube.guide.entity.DetailReport;
import com.android.daqsoft.large.line.tube.guide.entity.EmergencyDetailsEntity;
import com.android.daqsoft.large.line.tube.guide.entity.EmergencyEntity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideCommentEntity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideEvaluate;
import com.android.daqsoft.large.line.tube.guide.entity.GuideMineInfoCountEntity;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamListEty;
import com.android.daqsoft.large.line.tube.guide.entity.GuideTeamMsgEty;
import com.android.daqsoft.large.line.tube.guide.entity.LookAllBean;
import com.android.daqsoft.large.line.tube.guide.entity.ModifyEntity;
import com.android.daqsoft.large.line.tube.guide.entity.SignStatus;
import com.android.daqsoft.large.line.tube.guide.entity.TourNote;
import com.android.daqsoft.large.line.tube.guide.entity.ZxingBean;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.management.entity.TeamEntity;
import com.android.daqsoft.large.line.tube.manager.entity.NoticeDetailsEntity;
import com.android.daqsoft.large.line.tube.manager.entity.NoticeEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.AuditStatusEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.CountQuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.PatternEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionDetailsEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionListEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionPlanAddressEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionPlanDetailsEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionPlanEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionTypeEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionUserEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.RetreatEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.SurveyCountHomeEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.YearEntity;
import com.android.daqsoft.large.line.tube.random.entity.Law;
import com.android.daqsoft.large.line.tube.random.entity.LawDetail;
import com.android.daqsoft.large.line.tube.random.entity.LawType;
import com.android.daqsoft.large.line.tube.random.entity.Random;
import com.android.daqsoft.large.line.tube.random.entity.RandomEnterprise;
import com.android.daqsoft.large.line.tube.random.entity.RandomEnterpriseInfo;
import com.android.daqsoft.large.line.tube.random.entity.RegulationType;
import com.android.daqsoft.large.line.tube.resource.TotalBean;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelBasic;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelContactBean;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelIntroduce;
import com.android.daqsoft.large.line.tube.resource.hotel.bean.HotelMediaBean;
import com.android.daqsoft.large.line.tube.resource.management.ResourceListItem;
import com.android.daqsoft.large.line.tube.resource.management.ResourceMedia;
import com.android.daqsoft.large.line.tube.resource.management.ResourceTypeBean;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.AdministrativePulishment;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.AgencyRandom;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.AgencyRandomDetail;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.BusDetail;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.BusItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.BusinessSafty;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.HonestyDetail;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.HonestyItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.ResourceCommentHeaderItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.ResourceCommentItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.ResourceTravelComplaintItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.ResourceTravelEnforceItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.RewardItem;
import com.android.daqsoft.large.line.tube.resource.management.agency.bean.YearBean;
import com.android.daqsoft.large.line.tube.resource.management.airport.Airport;
import com.android.daqsoft.large.line.tube.resource.management.airport.AirportListItem;
import com.android.daqsoft.large.line.tube.resource.management.assoc.AssociationDetail;
import com.android.daqsoft.large.line.tube.resource.management.assoc.AssociationListItem;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.BusCompanyDetail;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.bean.BusDriverDetail;
import com.android.daqsoft.large.line.tube.resource.management.busCompany.bean.BusDriverItem;
import com.android.daqsoft.large.line.tube.resource.management.busStation.BusStaionListItem;
import com.android.daqsoft.large.line.tube.resource.management.busStation.BusStation;
import com.android.daqsoft.large.line.tube.resource.management.dining.bean.DiningBasicInfo;
import com.android.daqsoft.large.line.tube.resource.management.dining.bean.DiningContact;
import com.android.daqsoft.large.line.tube.resource.management.dining.bean.DiningIntroduce;
import com.android.daqsoft.large.line.tube.resource.management.farm.bean.FarmBasic;
import com.android.daqsoft.large.line.tube.resource.management.farm.bean.FarmContact;
import com.android.daqsoft.large.line.tube.resource.management.farm.bean.FarmDetail;
import com.android.daqsoft.large.line.tube.resource.management.farm.bean.FarmListBean;
import com.android.daqsoft.large.line.tube.resource.management.frontierStation.FrontierStationBase;
import com.android.daqsoft.large.line.tube.resource.management.frontierStation.FrontierStationListItem;
import com.android.daqsoft.large.line.tube.resource.management.gastation.Gas;
import com.android.daqsoft.large.line.tube.resource.management.gastation.GasListItem;
import com.android.daqsoft.large.line.tube.resource.management.guideCompany.GuideCompnayDetail;
import com.android.daqsoft.large.line.tube.resource.management.hotel.bean.HotelListItem;
import com.android.daqsoft.large.line.tube.resource.management.recreation.RecreationListBean;
import com.android.daqsoft.large.line.tube.resource.management.recreation.bean.RecreationBasicBean;
import com.android.daqsoft.large.line.tube.resource.management.recreation.bean.RecreationContact;
import com.android.daqsoft.large.line.tube.resource.management.recreation.bean.RecreationIntroduceBean;
import com.android.daqsoft.large.line.tube.resource.management.recreation.bean.RecreationMedia;
import com.android.daqsoft.large.line.tube.resource.management.scenic.bean.BoatListBean;
import com.android.daqsoft.large.line.tube.resource.management.scenic.bean.ScenicListItem;
import com.android.daqsoft.large.line.tube.resource.management.shopping.bean.ShoppingBasic;
import com.android.daqsoft.large.line.tube.resource.management.shopping.bean.ShoppingContact;
import com.android.daqsoft.large.line.tube.resource.management.shopping.bean.ShoppingIntroduce;
import com.android.daqsoft.large.line.tube.resource.management.shopping.bean.ShoppingListItem;
import com.android.daqsoft.large.line.tube.resource.management.toilet.Toilet;
import com.android.daqsoft.large.line.tube.resource.management.toilet.ToiletItemBean;
import com.android.daqsoft.large.line.tube.resource.management.trainstation.TrainStation;
import com.android.daqsoft.large.line.tube.resource.management.trainstation.TrainStationListItem;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.HotelListBean;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicBasic;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicCarBean;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicInfo;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicMedia;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.ScenicXun;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.StaffBean;
import com.android.daqsoft.large.line.tube.resource.scenic.bean.StaffDetailBean;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.AgencyBaseInformation;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.AgencyContractInformation;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.AgencyDescribeInformation;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.AgencyMediaInformation;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.BranchNetDetail;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.BranchNetItem;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.EmployerDetail;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.EmployerItem;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideAttachments;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideDetail;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.GuideItem;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceOperateLog;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.ResourceVarify;
import com.android.daqsoft.large.line.tube.resource.travelagency.bean.TravelAgencyBean;
import com.android.daqsoft.large.line.tube.travelagency.TeamplateDetailInfo;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpApiService {
    /**
     * A field in an interface is implicitly public, static and final. Only the reference is fixed:
     * the map's contents can still change, and every class that sees this interface shares the
     * same instance. HashMap has no locking of its own, so code that fills it from RxJava worker
     * threads and reads it elsewhere must synchronize itself. Nothing else declared in this
     * interface reads or writes this map.
     */
    HashMap<String, String> REQUESTMAP = new HashMap<>();

    /*用户登陆*/
    @GET("/api/verificationCode?phone=")
    Observable<BaseResponse> verificationCode(@Query("phone") String phone);

    /**
     * 用户登陆
     */
    @POST("/api/checkVerificationCode?phone=")
    Observable<BaseResponse> checkVerificationCode(@Query("code") String verityCode, @Query("phone") String phone);

    /**
     * 检查版本更新
     */
    @GET("http://app.example/appserives/Services.aspx")
    Call<ResponseBody> checkVersion(@Query("AppId") String appId, @Query("Method") String method, @Query("token") String token,
                                    @Query("AppType") String appType, @Query("VersionCode") String versionCode);

    /**
     * 获取首页服务器端存储的URL 图片
     */
    @GET("/api/logoAndBanner")
    Observable<String> getBanner();

    /**
     * 获取投诉详情
     *
     * @param id
     * @param account
     * @return
     */
    @GET("rest/complaintDetails")
    Observable<BaseResponse<ComplaintDetail>> getComplaintDetail(@Query("id") String id, @Query("account") String account);

    /**
     * @param account
     * @param type
     * @param pkey
     * @return
     */
    @GET("rest/getSpinnerByList")
    Observable<BaseResponse<SpinnerType>> getSpinnerByList(@Query("account") String account, @Query("type") String type, @Query("pkey") String pkey);

    /**
     * @param account
     * @param name
     * @return
     */
    @GET("rest/getUnitByNameList")
    Observable<BaseResponse<Unit>> getUnitByName(@Query("account") String account, @Query("name") String name);

    /**
     * @param complaintId
     * @return
     */
    @GET("rest/getLogByList")
    Observable<BaseResponse<ComplaintLog>> getComplaintProcessLogs(@Query("complaintId") String complaintId);

    /**
     * @param id
     * @return
     */
    @GET("rest/getLogByDetails")
    Observable<BaseResponse<ComplaintLog>> getCompliantLogsDetail(@Query("id") String id);

    /**
     * @param companyLincEle
     * @param selectTypeEle
     * @param lawVioEle
     * @return
     */
    @GET("/rest/getByNameTypeList")
    Observable<BaseResponse<ComplaintEntity>> getComplaintList(@Query("resourceCode") String companyLincEle,
                                                               @Query("type") String selectTypeEle,
                                                               @Query("state") String lawVioEle);

    /**
     * @param elements
     * @return
     */
    @FormUrlEncoded
    @POST("rest/saveComplaint")
    Observable<BaseResponse> postSaveWebComplaint(@FieldMap Map<String, Object> elements);

    /**
     *
     * @param id
     * @return
     */
    @GET("rest/webComplaintDetails")
    Observable<BaseResponse<WebComplaintDetail>> getWebComplaintDetail(@Query("id") String id);

    /**
     *
     * @param id
     * @return
     */
    @GET("rest/webComplaintValid")
    Observable<BaseResponse<ComplaintDetail>> getWebComplaitnValid(@Query("id") String id);

    /**
     *
     * @param id
     * @return
     */
    @GET("rest/webComplaintDisable")
    Observable<BaseResponse<String>> getWebComplaintDisable(@Query("remark") String remark, @Query("state") String state, @Query("id") String id);

    /**
     * @param sort
     * @param fLimitTimeEle
     * @param ssblockEle
     * @param lawVioEle
     * @param account
     * @param name
     * @return
     */
    @GET("rest/getWebComplaintByList")
    Observable<BaseResponse<WebComplaintEntity>> getWebComplaints(@Query("sort") String sort,
                                                                  @Query("time") String fLimitTimeEle,
                                                                  @Query("region") String ssblockEle,
                                                                  @Query("state") String lawVioEle,
                                                                  @Query("account") String account,
                                                                  @Query("name") String name);

    /**
     * @param sort
     * @param fLimitTimeEle
     * @param ssblockEle
     * @param lawVioEle
     * @param account
     * @param name
     * @return 我的投诉
     */
    @GET("rest/getComplaintByList")
    Observable<BaseResponse<com.android.daqsoft.large.line.tube.complaints.Entity.ComplaintEntity>> getComplaints(@Query("sort") String sort,
                                                                                                                  @Query("time") String fLimitTimeEle,
                                                                                                                  @Query("region") String ssblockEle,
                                                                                                                  @Query("state") String lawVioEle,
                                                                                                                  @Query("account") String account,
                                                                                                                  @Query("name") String name);

    /**
     * @param id
     * @return
     */
    @GET("rest/getSuperviseList")
    Observable<BaseResponse<SuperviseEntity>> getSuperviseList(@Query("id") String id);

    /**
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("rest/supervise")
    Observable<BaseResponse> postSuperviseSave(@FieldMap Map<String, Object> params);

    /**
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("rest/saveHandling")
    Observable<BaseResponse> getSaveHanldeComplaint(@FieldMap Map<String, Object> params);

    /**
     * 保存投诉信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("rest/saveAccept")
    Observable<BaseResponse> postSaveComplaint(@FieldMap Map<String, Object> params);

    /**
     * 批量保存投诉信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("rest/batchSave")
    Observable<BaseResponse> postBatchSave(@FieldMap Map<String, Object> params);

    /**
     * 获取用户角色菜单
     *
     * @return
     */
    @GET("/rest/rolesAndMenus")
    Observable<BaseResponse<UserRoleEntity>> getUserRoleMenu();

    /**
     * 获取地址区县信息
     */
    @GET("/rest/region/all")
    Observable<BaseResponse<Location>> getAddressInfo();

    /**
     * 修改手机号
     */
    @POST("/rest/modifyPhone")
    Observable<BaseResponse> modifyPhone(@Query("code") String code, @Query("phone") String phone, @Query("account") String account);

    /**
     * 修改密码
     */
    @POST("/rest/modifyPassword")
    Observable<BaseResponse> modifyPwd(@Query("code") String code, @Query("password") String password, @Query("account") String account, @Query("phone") String phone);

    /**
     * 主页数量
     *
     * @param account
     * @return
     */
    @GET("/rest/homecount")
    Observable<BaseResponse<HomeCountEntity>> getHomeCount(@Query("account") String account);

    /**
     * 应急日志详情
     */
    @GET("/rest/getbyenerdetail")
    Observable<BaseResponse<EmergencyDetailsEntity>> getEmergencyDetails(@Query("enventId") String enventId);

    /**
     * 保存转办
     */
    @FormUrlEncoded
    @POST("/rest/emereventupdate")
    Observable<BaseResponse> saveEmergencyEvent(@FieldMap Map<String, String> map);

    /**
     * 应急日志
     */
    @GET("/rest/getbyenereventlist")
    Observable<BaseResponse<EmergencyEntity>> getEmergencyList(@Query("state") int state, @Query("resourceCode") String resourceCode);

    /**
     * 应急条件状态
     */
    @GET("/rest/getbyenertypelist")
    Observable<BaseResponse<ConditionEntity>> getEmergencyTypeList();

    /**
     * 发送邮箱验证密码
     */
    @GET("/app/sendFindPwdEmail")
    Observable<BaseResponse> sendVerificationByMail(@Query("account") String account, @Query("email") String email);

    /**
     * 发送手机验证码
     */
    @GET("/app/sendFindPwdPhoneCode")
    Observable<BaseResponse> sendVerificationByPhone(@Query("account") String account, @Query("phone") String phone);

    /**
     * 邮箱验证
     */
    @POST("/app/checkEmailVerCode")
    Observable<BaseResponse> verificationByMail(@Query("account") String account, @Query("email") String email, @Query("code") String code);

    /**
     * 邮箱密码修改
     */
    @FormUrlEncoded
    @POST(" /app/modifyPwdByEmail")
    Observable<BaseResponse> reSetByMail(@FieldMap Map<String, String> map);

    /**
     * 电话验证
     */
    @POST("/app/checkPhoneVerCode")
    Observable<BaseResponse> verificationByPhone(@Query("account") String account, @Query("phone") String phone, @Query("code") String code);

    /**
     * 手机密码修改
     */
    @FormUrlEncoded
    @POST("/app/modifyPwdByPhone")
    Observable<BaseResponse> resetByPhone(@FieldMap Map<String, String> map);

    /**
     * 保存导游变更
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/guideChange/save")
    Observable<BaseResponse> saveGuideChange(@FieldMap Map<String, String> map);

    /**
     * 详情
     */
    @GET("/rest/complaintdetail")
    Observable<BaseResponse<ComplaintDetailsEntity>> getComplaintDetails(@Query("querycode") String querycode);

    /**
     * 保存出行日志投诉处理申请
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/appTeamReport/save")
    Observable<BaseResponse> saveGuideReport(@FieldMap Map<String, String> map);

    /**
     * 获取出行日志类型(报告，日志)
     *
     * @param type
     * @param currPage
     * @param pageSize
     * @return
     */
    @GET("/rest/appTeamGuide/myCreateList")
    Observable<BaseResponse<GuideReportEntity>> getGuideReport(@Query("isHandle") int type, @Query("currPage") int currPage, @Query("pageSize") int pageSize);

    /**
     * 获取所有状态
     *
     * @return
     */
    @GET("/rest/status")
    Observable<BaseResponse> getAllStatus();

    /**
     * 获取问卷设置周期
     *
     * @return
     */
    @GET("/rest/pattern/query-all")
    Observable<BaseResponse<PatternEntity>> getPatternInfo();

    /**
     * 获取问卷完成情况
     *
     * @param code
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("/rest/planInfoList")
    Observable<BaseResponse<QuestionPlanAddressEntity>> getPlanInfoAddress(@Query("code") String code, @Query("pageSize") int pageSize, @Query("currPage") int currPage);

    /**
     * 翻页 汇总统计状态
     */
    @GET("/rest/countHome")
    Observable<BaseResponse<SurveyCountHomeEntity>> getSurveyCountHome();

    /**
     * 获取所有类型
     */
    @GET("/rest/planTypeList")
    Observable<BaseResponse<QuestionTypeEntity>> getQuestionPlanTypeList();

    /**
     * 获取所有状态用于加载到Spinner
     */
    @GET("/rest/getAuditStatus")
    Observable<BaseResponse<QuestionTypeEntity>> getQuestionAuditStatus();

    /**
     * 获取所有年份Spinner
     */
    @GET("/rest/getSupervisorYear")
    Observable<BaseResponse<YearEntity>> getQuestionYear(@Query("role") String role);

    /**
     * 获取问卷计划列表
     */
    @GET("/rest/supervisorPlanList")
    Observable<BaseResponse<QuestionPlanEntity>> getQuestionPlanList(@Query("name") String name, @Query("status") String status, @Query("year") String year, @Query("currPage") int currPage, @Query("pageSize") int pageSize);


    /**
     * 获取问卷计划内容
     *
     * @param type
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("/rest/{url}")
    Observable<BaseResponse<QuestionPlanDetailsEntity>> getQuestionSupervisorInfoList(@Path("url") String type, @Query("name") String name, @Query("code") String code, @Query("pageSize") int pageSize, @Query("currPage") int currPage);

    /**
     * 获取问卷列表
     */
    @GET("/rest/supervisorQuestionnaireList")
    Observable<BaseResponse<QuestionDetailsEntity>> getQuestionDetails(@Query("status") String status, @Query("code") String code,
                                                                       @Query("infoId") int infoId, @Query("pageSize") int pageSize,
                                                                       @Query("currPage") int currPage,
                                                                       @Query("region") int region,
                                                                       @Query("planCode") String planCode);

    /**
     * 获取问卷详情
     */
    @GET("/rest/getQuestionnaire")
    Call<ResponseBody> getQuestionData(@Query("id") String id);

    /**
     * 获取问卷列表
     */
    @GET("/rest/planList")
    Observable<BaseResponse<QuestionListEntity>> getQuestionListData(@Query("currPage") int currPage, @Query("pageSize") int pageSize, @Query("type") String type, @Query("name") String name);

    /**
     * 保存问卷数据
     */
    @FormUrlEncoded
    @POST("/rest/saveQuestionnaire")
    Observable<BaseResponse<AuditStatusEntity>> saveQuestionData(@FieldMap Map<String, String> map);

    /**
     * 编辑问卷列表
     */
    @GET("/rest/editQuestionnaire")
    Call<ResponseBody> editQuestion(@Query("code") String code, @Query("type") String type);

    /**
     * 管理员审核
     */
    @GET("/rest/supervisorAudit")
    Observable<BaseResponse<AuditStatusEntity>> auditQuestionSupervisor(@Query("reason") String remark, @Query("operate") String operate, @Query("code") String code, @Query("role") String role, @Query("fillPath") String fillPath);

    /**
     * 统计问卷中所有状态
     *
     * @return
     */
    @GET("/rest/countQuestionnaire")
    Observable<BaseResponse<CountQuestionEntity>> getCountQuestionnaire();

    /**
     * 获取退回列表
     */
    @GET("/rest/{url}")
    Observable<BaseResponse<RetreatEntity>> getRetreatQuestion(@Path("url") String type, @Query("pageSize") int pageSize, @Query("currPage") int currPage, @Query("name") String name, @Query("code") String code);

    /**
     * 获取问卷调查列表
     */
    @GET("/rest/{url}")
    Observable<BaseResponse<RetreatEntity>> getSurveyList(@Path("url") String type, @Query("name") String name, @Query("pageSize") int pageSize, @Query("currPage") int currPage, @Query("code") String code);

    /**
     * 获取未审核列表
     */
    @GET("/rest/notAuditList")
    Observable<BaseResponse<RetreatEntity>> getQuestionNotAuditList(@Query("type") String type, @Query("name") String name, @Query("currPage") int currPage, @Query("pageSize") int pageSize, @Query("role") String role);

    /**
     * 出游日志列表
     *
     * @param search
     * @param state
     * @param pageSize
     * @return
     */
    @GET("/rest/appTeamGuide/list")
    Observable<BaseResponse<GuideTeamListEty>> getGuideEnforceList(@Query("search") String search, @Query("state") String state, @Query("pageSize") String pageSize, @Query("currPage") String currPage);

    /**
     * 出行日志活动
     *
     * @param guideNo 导游编号
     * @return
     */
    @GET("/rest/appTeamGuide/guideNoGetTeam")
    Observable<BaseResponse<GuideTeamMsgEty>> getEnforceGuideCode(@Query("guideNo") String guideNo);

    /**
     * Retrofit places the first argument as one path segment between "/rest/" and "/checkTeam". A
     * value such as "appTeamGuide" gives "/rest/appTeamGuide/checkTeam", and a slash inside the
     * value is percent-encoded instead of adding a segment. A null value here makes Retrofit throw
     * IllegalArgumentException when the request is built. A null id or ident, by contrast, just
     * leaves that query parameter out. The result type is GuideTeamMsgEty, the same one
     * getEnforceGuideCode returns, so both can feed the same team-detail view.
     */
    @GET("/rest/{url}/checkTeam")
    Observable<BaseResponse<GuideTeamMsgEty>> getGuideEnforceDetail(@Path("url") String value, @Query("id") String id, @Query("ident") String ident);

    @GET("/rest/appTeam/checkTeam")
    Observable<BaseResponse<GuideTeamMsgEty>> getManagementTeamDetail(@Query("type") String type, @Query("id") String id);

    /**
     * 出游日志->投诉列表
     *
     * @param currPage
     * @param cid
     * @return
     */
    @GET("/rest/appTeamGuide/lawList")
    Observable<BaseResponse<DetailNote>> getGuideEnforceDetailComplaint(@Query("pageSize") String pageSize, @Query("currPage") String currPage, @Query("cid") String cid);

    /**
     * 出游日志->巡检
     *
     * @param value
     * @param cid
     * @return
     */
    @GET("/rest/{url}/lawList")
    Observable<BaseResponse<DetailNote>> getGuideEnforceDetailNote(@Path("url") String value, @Query("pageSize") String pageSize, @Query("currPage") String currPage, @Query("cid") String cid);

    /**
     * 出游日志->报告
     *
     * @param currPage
     * @param cid
     * @return
     */
    @GET("/rest/appTeamReport/getByTeamId")
    Observable<BaseResponse<DetailReport>> getGuideEnforceDetailReport(@Query("pageSize") String pageSize, @Query("currPage") String currPage, @Query("teamId") String cid);

    /**
     * 出游日志->日志->评价链接
     *
     * @param phone
     * @param cid
     * @return
     */
    @GET("/rest/appTeamEvaluate/findByCid")
    Observable<BaseResponse<LookAllBean>> getGuideEnforceDetailAllEvaluate(@Query("phone") String phone, @Query("cid") String cid);

    /**
     * 出游日志->日志->查看评价
     *
     * @param grade
     * @param tid
     * @return
     */
    @GET("/rest/appTeamEvaluate/checkEvaluateInfos")
    Observable<BaseResponse<GuideEvaluate>> getGuideEnforceDetailEvaluate(@Query("grade") String grade, @Query("tid") String tid);

    /**
     * 出发前评价
     *
     * @param grade
     * @return
     */
    @GET("/rest/appTeamGuide/getEvaluate")
    Observable<BaseResponse<GuideCommentEntity>> getGuideComment(@Query("grade") String grade);

    /**
     * 出游日志签到，或者签退
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/appTeamGuide/sign")
    Observable<BaseResponse<SignStatus>> getGuideSignOrOut(@FieldMap Map<String, String> params);

    /**
     * 出游日志其他单位选择列表
     *
     * @param map
     * @return
     */
    @GET("/rest/appTeamGuide/otherList")
    Observable<BaseResponse<TeamLawEntity>> getGuideEnforceOtherList(@QueryMap HashMap<String, Object> map);

    /**
     * 获取出游日志临时列表
     *
     * @param year
     * @param type
     * @param mType
     * @param search
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("/rest/appTeamTravelAgency/tempList")
    Observable<BaseResponse<TeamLawEntity>> getTeamEnforceOtherList(@Query("year") String year, @Query("type") String type,
                                                                    @Query("mType") String mType, @Query("search") String search,
                                                                    @Query("pageSize") int pageSize, @Query("currPage") int currPage, @Query("days") String days, @Query("sort") String sort);

    /**
     * 获取出游日志旅游团临时列表
     *
     * @param year
     * @param type
     * @param mType
     * @param search
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("/rest/appTeamTravelAgency/teamList")
    Observable<BaseResponse<TeamLawEntity>> getTravelEnforceOtherList(@Query("year") String year, @Query("search") String search, @Query("type") String type,
                                                                      @Query("mType") String mType, @Query("pageSize") int pageSize,
                                                                      @Query("currPage") int currPage, @Query("lawState") String lawState, @Query("states") String states);

    /**
     * 出游日志旅游团临时条件
     *
     * @return
     */
    @GET("/rest/appTeamTravelAgency/tempCondition")
    Observable<BaseResponse<TeamConditionEntity>> getTeamTravelTeamCondition();

    /**
     * 获取模板详情
     */
    @GET("/rest/appTeamTravelAgency/checkTemp")
    Observable<BaseResponse<TeamplateDetailInfo>> getTeampDetail(@Query("id") String id);

    /**
     * 获取团队列表
     */
    @GET("/rest/appTeam/list")
    Observable<BaseResponse<TeamEntity>> getTeamList(@Query("type") String type, @Query("sort") String sort,
                                                     @Query("mType") String mType, @Query("status") String status,
                                                     @Query("lineName") String lineName, @Query("currPage") String currPage,
                                                     @Query("lawState") String lawState);

    /**
     * 获取团队列表（按对象筛选）
     */
    @GET("/rest/appTeam/list")
    Observable<BaseResponse<TeamEntity>> getTeamList(@Query("type") String type, @Query("sort") String sort,
                                                     @Query("mType") String mType, @Query("status") String status,
                                                     @Query("lineName") String lineName, @Query("currPage") String currPage,
                                                     @Query("lawState") String lawState, @Query("object") String object,
                                                     @Query("objectId") String objectId);

    /**
     * 出游日志保存
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/appTeamLaw/save")
    Observable<BaseResponse> saveTeamLawEnforce(@FieldMap Map<String, String> map);

    /**
     * 获取日志列表
     *
     * @return
     */
    @GET("/rest/appTeamLaw/list")
    Observable<BaseResponse<TeamLawEntity>> getTeamLawList(@Query("search") String search, @Query("type") String type, @Query("teamSort") String teamSort, @Query("mType") String mType, @Query("states") String states,
                                                           @Query("listType") String listType,
                                                           @Query("currPage") int currPage,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("lawState") String lawState,
                                                           @Query("year") String year);

    /**
     * 管理中心结果
     *
     * @return
     */
    @GET("/rest/appTeamLaw/getResult")
    Observable<BaseResponse<ConditionEntity>> getTeamLawResult();

    /**
     * 管理中心条件
     *
     * @return
     */
    @GET("/rest/appTeamLaw/condition")
    Observable<BaseResponse<TeamConditionEntity>> getTeamLawCondition();

    /**
     * 管理中心条件详情
     *
     * @return
     */
    @GET("/rest/appTeamLaw/checkLaw")
    Observable<BaseResponse<EnforceReportDetailsEntity>> getTeamLawDetails(@Query("id") String id);

    /**
     * 管理中心条件
     *
     * @return
     */
    @GET("/rest/appTeamTravelAgency/condition")
    Observable<BaseResponse<TeamConditionEntity>> getTeamTravelCondition();

    /**
     * 异常类型
     *
     * @return
     */
    @GET("/rest/appTeamLaw/exceptionType")
    Observable<BaseResponse<ConditionEntity>> getTeamLawExceptionType();

    /**
     * 出行日志处理申请
     *
     * @param currPage
     * @param pageSize
     * @return
     */
    @GET("/rest/appTeamLaw/myHandleList")
    Observable<BaseResponse<GuideReportEntity>> getTeamGuideReportHandle(@Query("currPage") int currPage, @Query("pageSize") int pageSize);

    /**
     * 获取报告列表
     */
    @GET("/rest/appTeamLaw/getReportList")
    Observable<BaseResponse<GuideReportEntity>> getTeamLawGuideReport(@Query("isHandle") int type, @Query("currPage") int currPage, @Query("pageSize") int pageSize);

    /**
     * 获取报告详情
     */
    @GET("/rest/appTeamReport/checkReport")
    Observable<BaseResponse<GuideReportDetailsEntity>> getTeamLawGuideReportDetails(@Query("id") String id);

    /**
     * 人员变更列表
     */
    @GET("/rest/appTeamTourism/teamChangeReason/findByTeamId")
    Observable<BaseResponse<ModifyEntity>> getManagementGuideModify(@Query("pageSize") String pageSize, @Query("teamId") String teamId, @Query("currPage") String currPage);

    /**
     * 行程笔记
     */
    @GET("/rest/getLogsByNameType")
    Observable<BaseResponse<TourNote>> getTourNote(@Query("currPage") String currPage, @Query("pageSize") String pageSize, @Query("id") String id);

    /**
     * 获取我的信息统计
     */
    @GET("/rest/appTeamGuide/getMy")
    Observable<BaseResponse<GuideMineInfoCountEntity>> getGuideMineCount();

    /**
     * 获取该人员的日志统计
     */
    @GET("/rest/appTeamLaw/getMyCenter")
    Observable<BaseResponse<TeamLawMineCountEntity>> getTeamLawMineCount();

    /**
     * 获取我的申请列表
     */
    @GET("/rest/appTeamLaw/myCreateList")
    Observable<BaseResponse<TeamLawMineCreateEntity>> getTeamLawMineCreate(@Query("search") String search, @Query("currPage") int currPage, @Query("pageSize") int pageSize);

    /**
     * 获取上报列表
     */
    @GET("/rest/appTeamLaw/getErrorList")
    Observable<BaseResponse<NoticeReportEntity>> getTeamLawReport(@Query("currPage") int currPage, @Query("pageSize") int pageSize);

    /**
     * 获取旅行社列表
     */
    @GET("/rest/travel/list")
    Observable<BaseResponse<TravelAgencyBean>> getTraveAgencylList(@Query("name") String name, @Query("region") String region, @Query("type") String type, @Query("verify") String verify, @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取旅行社列表
     */
    @GET("/rest/travel/list")
    Observable<BaseResponse<TravelAgencyBean>> getTraveAgencylList(@Query("resourceCode") String resourceCode, @Query("name") String name, @Query("region") String region, @Query("type") String type, @Query("verify") String verify, @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取旅行社类型
     */
    @GET("rest/travel/type")
    Observable<BaseResponse> getTravelTypes();

    /**
     * 获取历史公告
     */
    @GET("/rest/notice")
    Observable<BaseResponse<NoticeEntity>> getNoticeList(@Query("title") String title, @Query("pageSize") int pageSize, @Query("currPage") int currPage);

    /**
     * 获取历史公告详情
     */
    @GET("/rest/noticeInfo")
    Observable<BaseResponse<NoticeDetailsEntity>> getNoticeDetails(@Query("id") String id);

    /**
     * 获取旅行社简介
     */
    @GET("/rest/travel/intro/{bid}")
    Observable<BaseResponse<AgencyDescribeInformation>> getAgencyDetailBean(@Path("bid") String bid);

    /**
     * 获取旅行社基本资料
     */
    @GET("/rest/travel/basic")
    Observable<BaseResponse<AgencyBaseInformation>> getAgencyBaseInformation(@Query("id") String id, @Query("resourceCode") String resourceCode);

    /**
     * Unlike getAgencyBaseInformation, which passes its identifier as the "id" query parameter,
     * this call puts the bid in the URL path. For example, bid "42" gives "/rest/travel/media/42".
     * A null bid throws when the request is built, because path parameters may not be null. The
     * leading "/" makes the path resolve from the host root, not under the base URL's path.
     * getAgencyDetailBean and the contact call below follow the same bid-in-path pattern, so a
     * screen can load all three sections with one bid.
     */
    @GET("/rest/travel/media/{bid}")
    Observable<BaseResponse<AgencyMediaInformation>> getAgencyAgencyMediaInformation(@Path("bid") String bid);

    /**
     * Fetches the agency's contact section with the same bid-in-path scheme as the media and intro
     * calls: bid "42" becomes "/rest/travel/contact/42". The bid must not be null. Because it is a
     * path segment, a value containing "/" is encoded rather than splitting the path.
     */
    @GET("/rest/travel/contact/{bid}")
    Observable<BaseResponse<AgencyContractInformation>> getAgencyContractInformaiton(@Path("bid") String bid);


    /**
     * 批量获取字典
     */
    @GET("rest/basicDict")
    Observable<BaseResponse<DictTarget>> getBatchDict(@Query("target") String target);

    /**
     * 获取旅行社信誉信息日历
     */
    @GET("/rest/honestScoring/getYears")
    Observable<BaseResponse<YearBean>> getResourceTravelHonestyYears(@Query("enterpriseType") String enterpriseType);

    /**
     * 获取资源实体总数
     */
    @GET("rest/totals")
    Observable<BaseResponse<TotalBean>> getResourceTotal(@Query("resourceCode") String resourceCode, @Query("userType") String userType);

    /**
     * 获取旅行社投诉列表
     */

    @GET("/rest/travelLaw/complaintList")
    Observable<BaseResponse<ResourceTravelComplaintItem>> getTravelComplaints(@Query("resourceCode") String resourceCode, @Query("status") String status);

    /**
     * 获取旅行社信誉信日历详情
     */
    @GET("rest/honestScoring/listStatisticsScoreByEnterprise")
    Observable<BaseResponse<HonestyItem>> getTravelStatisticsScores(@Query("id") String enterzriseId, @Query("type") String type, @Query("year") String year);

    /**
     * 获取旅行社信誉等级详情
     */
    @GET("rest/honestScoring/statisticsScoreByEnterprise")
    Observable<BaseResponse<HonestyDetail>> getTravelStatisticsScoreDetail(@Query("type") String type, @Query("id") String enterzriseId, @Query("year") String year);

    /**
     * 获取从业人员列表
     */
    @GET("/rest/staff/list")
    Observable<BaseResponse<EmployerItem>> getEmployers(@Query("name") String name, @Query("resourceCode") String resourceCode, @Query("resourceType") String resourceType, @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取从业人员详情
     */
    @GET("/rest/staff/{id}")
    Observable<BaseResponse<EmployerDetail>> getEmployerDetail(@Path("id") String id);

    /**
     * 获取导游列表
     */
    @GET("/rest/guide/list")
    Observable<BaseResponse<GuideItem>> getGuidesList(@Query("level") String level, @Query("verify") String verify, @Query("region") String region, @Query("name") String name, @Query("currPage") String currPage, @Query("pageSize") String pageSize, @Query("resourceCode") String resourceCode);

    /**
     * 获取导游详情
     */
    @GET("/rest/guide/basic/{id}")
    Observable<BaseResponse<GuideDetail>> getGuideDetail(@Path("id") String id);

    /**
     * 获取导游附件
     */
    @GET("/rest/guide/file/{bid}")
    Observable<BaseResponse<GuideAttachments>> getGuideAttachments(@Path("bid") String bid);

    /**
     * 获取导游等级
     */
    @GET("/rest/guide/level")
    Observable<BaseResponse<ResourceTypeBean>> getGuideLevel();

    /**
     * 获取分社列表
     */
    @GET("/rest/travelBranchs/list")
    Observable<BaseResponse<BranchNetItem>> getBranchNetList(@Query("resourceCode") String resourceCode, @Query("name") String name, @Query("verify") String verify, @Query("region") String region);

    /**
     * 获取分社详情
     */
    @GET("/rest/travelBranch/basic/{id}")
    Observable<BaseResponse<BranchNetDetail>> getBranchNetDetail(@Path("id") String id);

    /**
     * 获取保险公司列表
     */
    @GET("/rest/travelSafety/getNode")
    Observable<BaseResponse<BusinessSafty>> getTravelSafety(@Query("type") String type, @Query("resourceCode") String resourceCode);

    /**
     * 获取审核列表
     */
    @GET("/rest/verfiy")
    Observable<BaseResponse<ResourceVarify>> getVarifyLsit();

    /**
     * 获取该条资源操作记录列表
     */
    @GET("/rest/log/app")
    Observable<BaseResponse<ResourceOperateLog>> getResourceLogs(@Query("resourceType") String resourceType, @Query("resourceId") String id);

    /**
     * 资源审核操作
     */
    @GET("rest/verify/app")
    Observable<BaseResponse> getResourceVerify(@Query("verify") String verify, @Query("picture") String picutre, @Query("reason") String reason, @Query("type") String type, @Query("id") String id);

    /**
     * 获取旅行社奖惩列表
     */
    @GET("/rest/rewardPunishment/list")
    Observable<BaseResponse<RewardItem>> getResourceRewardPulishmentList(@Query("id") String value, @Query("listType") String value1);

    /**
     * 获取行政处罚列表
     */
    @GET("/rest/rewardPunishment/administrativeList")
    Observable<BaseResponse<AdministrativePulishment>> getResourceAdminstativeList(@Query("id") String value);

    /**
     * 获取旅行社执法列表
     */
    @GET("/rest/travelLaw/getLawList")
    Observable<BaseResponse<ResourceTravelEnforceItem>> getTravelLaws(@Query("id") String value);

    /**
     * 获取旅行社抽查列表
     */
    @GET("/rest/randomSample/randomList")
    Observable<BaseResponse<AgencyRandom>> getTravelRandoms(@Query("id") String id, @Query("enforcerStatus") String enforcerStatus);

    /**
     * 获取旅行社抽查详情
     */
    @GET("/rest/randomSample/random")
    Observable<BaseResponse<AgencyRandomDetail>> getTravelRandomsDetail(@Query("id") String id);

    /**
     * 修改团队状态
     */
    @GET("/rest/appTeamTourism/changeState")
    Observable<BaseResponse> getChangeState(@Query("teamId") String teamId, @Query("type") String type, @Query("remark") String remark);

    /**
     * 获取机场列表
     */
    @GET("rest/airport/list")
    Observable<BaseResponse<AirportListItem>> getAirportList(@Query("name") String name, @Query("verify") String verify,
                                                             @Query("region") String region, @Query("level") String level,
                                                             @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取机场基本资料
     */
    @GET("rest/airport/basic/{id}")
    Observable<BaseResponse<Airport>> getResourceAirportBasic(@Path("id") String id);

    /**
     * 获取机场类型
     */
    @GET("rest/airport/level")
    Observable<BaseResponse<ResourceTypeBean>> getAirportTypes();

    /**
     * 获取协会列表
     */
    @GET("rest/association/list")
    Observable<BaseResponse<AssociationListItem>> getAssociationList(@Query("name") String name, @Query("verify") String verify,
                                                                     @Query("region") String region, @Query("currPage") String currPage,
                                                                     @Query("pageSize") String pageSize);

    /**
     * 获取协会基本资料
     */
    @GET("rest/association/basic/{id}")
    Observable<BaseResponse<AssociationDetail>> getResourceAssociationBasic(@Path("id") String id);

    /**
     * 获取饮食列表
     */
    @GET("rest/dining/list")
    Observable<BaseResponse<RecreationListBean>> getDiningList(@Query("name") String name, @Query("verify") String verify,
                                                               @Query("region") String region, @Query("type") String type,
                                                               @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取饮食基本资料
     */
    @GET("rest/dining/basic/{id}")
    Observable<BaseResponse<DiningBasicInfo>> getResourceDiningBasic(@Path("id") String id);

    /**
     * 获取饮食多媒体信息
     */
    @GET("rest/dining/media/{bid}")
    Observable<BaseResponse<ResourceMedia>> getResourceDiningMedia(@Path("bid") String bid);

    /**
     * 获取饮食联系信息
     */
    @GET("rest/dining/contact/{bid}")
    Observable<BaseResponse<DiningContact>> getResourceDiningContact(@Path("bid") String bid);

    /**
     * 获取饮食简介
     */
    @GET("rest/dining/intro/{bid}")
    Observable<BaseResponse<DiningIntroduce>> getResourceDiningIntroduce(@Path("bid") String bid);

    /**
     * 获取饮食类型
     */
    @GET("rest/dining/type")
    Observable<BaseResponse<ResourceTypeBean>> getDiningTypes();

    /**
     * 获取房车列表
     */
    @GET("rest/recreation/list")
    Observable<BaseResponse<RecreationListBean>> getRecreationList(@Query("name") String name, @Query("verify") String verify,
                                                                   @Query("region") String region, @Query("type") String type,
                                                                   @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取房车基本资料
     */
    @GET("rest/recreation/basic/{id}")
    Observable<BaseResponse<RecreationBasicBean>> getResourceRecreationBasic(@Path("id") String id);

    /**
     * 获取房车多媒体信息
     */
    @GET("rest/recreation/media/{bid}")
    Observable<BaseResponse<RecreationMedia>> getResourceRecreationMedia(@Path("bid") String bid);

    /**
     * 获取房车联系信息
     */
    @GET("rest/recreation/contact/{bid}")
    Observable<BaseResponse<RecreationContact>> getResourceRecreationContact(@Path("bid") String bid);

    /**
     * 获取房车简介
     */
    @GET("rest/recreation/intro/{bid}")
    Observable<BaseResponse<RecreationIntroduceBean>> getResourceRecreationIntroduce(@Path("bid") String bid);

    /**
     * 获取房车类型
     */
    @GET("rest/recreation/type")
    Observable<BaseResponse<ResourceTypeBean>> getRecreationTypes();

    /**
     * 获取农家乐列表
     */
    @GET("rest/farmhouse/list")
    Observable<BaseResponse<FarmListBean>> getFarmList(@Query("name") String name, @Query("verify") String verify,
                                                       @Query("region") String region, @Query("startLevel") String type,
                                                       @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取房农家乐基本资料
     */
    @GET("rest/farmhouse/basic/{id}")
    Observable<BaseResponse<FarmBasic>> getResourceFarmBasic(@Path("id") String id);

    /**
     * 获取农家乐的多媒体信息
     */
    @GET("rest/farmhouse/media/{bid}")
    Observable<BaseResponse<ResourceMedia>> getResourceFarmMedia(@Path("bid") String bid);

    /**
     * 获取农家乐的联系信息
     */
    @GET("rest/farmhouse/contact/{bid}")
    Observable<BaseResponse<FarmContact>> getResourceFarmContact(@Path("bid") String bid);

    /**
     * 获取农家乐的简介
     */
    @GET("rest/farmhouse/intro/{bid}")
    Observable<BaseResponse<FarmDetail>> getResourceFarmtroduce(@Path("bid") String bid);

    /**
     * 获取农家乐类型
     */
    @GET("rest/farmhouse/level")
    Observable<BaseResponse<ResourceTypeBean>> getFarmTypes();

    /**
     * 获取旅游车列表
     */
    @GET("rest/buscompany/list")
    Observable<BaseResponse<ResourceListItem>> getBusCompanyList(@Query("name") String name, @Query("verify") String verify,
                                                                 @Query("region") String region,
                                                                 @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取旅游车基本资料
     */
    @GET("rest/busCompany/basic/{id}")
    Observable<BaseResponse<BusCompanyDetail>> getResourceBusCompanyBasic(@Path("id") String id);

    /**
     * 获取司机列表
     */
    @GET("rest/busDriver/list")
    Observable<BaseResponse<BusDriverItem>> getBusDriverList(@QueryMap HashMap<String, String> params);

    /**
     * 获取司机基本资料
     */
    @GET("rest/driver/basic/{id}")
    Observable<BaseResponse<BusDriverDetail>> getResourceBusDriverBasic(@Path("id") String id);

    /**
     * 获取旅行社车辆列表
     */
    @GET("rest/travel/bus/list")
    Observable<BaseResponse<BusItem>> getTravelBus(@QueryMap HashMap<String, String> params);

    /**
     * 获取旅行社车辆详情
     */
    @GET("rest/travel/bus/{id}")
    Observable<BaseResponse<BusDetail>> getTravelBusDetail(@Path("id") String id);

    /**
     * 获取导游公司基本资料
     */
    @GET("rest/guideCompany/basic/{id}")
    Observable<BaseResponse<GuideCompnayDetail>> getResourceGuideCompanyBasic(@Path("id") String id);

    /**
     * 获取汽车站等级
     */
    @GET("rest/busStation/level")
    Observable<BaseResponse<ResourceTypeBean>> getBusStationTypes();

    /**
     * 获取酒店等级
     */
    @GET("rest/hotel/level")
    Observable<BaseResponse<ResourceTypeBean>> getResourceHotelLevel();

    /**
     * 获取酒店列表
     */
    @GET("rest/hotel/list")
    Observable<BaseResponse<HotelListItem>> getResourceHotelList(@Query("name") String name,
                                                                 @Query("resourceLevel") String resourceLevel,
                                                                 @Query("verify") String verify,
                                                                 @Query("region") String region,
                                                                 @Query("resourceCode") String resourceCode,
                                                                 @Query("currPage") String currPage,
                                                                 @Query("pageSize") String pageSize);

    /**
     * 获取景区等级
     */
    @GET("rest/scenery/grade")
    Observable<BaseResponse<ResourceTypeBean>> getResourcScenicLevel();

    /**
     * 获取火车站等级
     */
    @GET("rest/trainStation/level")
    Observable<BaseResponse<ResourceTypeBean>> getTrainStationTypes();

    /**
     * 获取厕所基本资料
     */
    @GET("rest/toitel/basic/{id}")
    Observable<BaseResponse<Toilet>> getResourceToiletBasic(@Path("id") String id);

    /**
     * 获取汽车站基本资料
     */
    @GET("rest/busStation/basic/{id}")
    Observable<BaseResponse<BusStation>> getResourceBusStationBasic(@Path("id") String id);

    /**
     * 获取加油站基本资料
     */
    @GET("rest/gas/basic/{id}")
    Observable<BaseResponse<Gas>> getResourceGasBasic(@Path("id") String id);

    /**
     * 获取火车站基本资料
     */
    @GET("rest/trainStation/basic/{id}")
    Observable<BaseResponse<TrainStation>> getResourceTrainStationBasic(@Path("id") String id);

    /**
     * 获取边检站基本资料
     */
    @GET("rest/frontierStation/basic/{id}")
    Observable<BaseResponse<FrontierStationBase>> getResourceFrontierBasic(@Path("id") String id);

    /**
     * 获取评价统计
     */
    @GET("/rest/evaluation/statistical")
    Observable<BaseResponse<ResourceCommentHeaderItem>> getResourceCommnentsStatistics(@Query("id") String id, @Query("type") String type);

    /**
     * 获取评价
     */
    @GET("/rest/evaluation/evaluateList")
    Observable<BaseResponse<ResourceCommentItem>> getResourceComments(@Query("id") String id, @Query("type") String type);

    /**
     * 获取汽车站列表
     */
    @GET("rest/busStation/list")
    Observable<BaseResponse<BusStaionListItem>> getBusStationList(@Query("name") String name, @Query("verify") String verify,
                                                                  @Query("region") String region, @Query("serviceLevel") String serviceLevel,
                                                                  @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取火车站列表
     */
    @GET("rest/trainStation/list")
    Observable<BaseResponse<TrainStationListItem>> getTrainStationList(@Query("name") String name, @Query("verify") String verify,
                                                                       @Query("region") String region, @Query("level") String level,
                                                                       @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取加油站列表
     */
    @GET("rest/gas/list")
    Observable<BaseResponse<GasListItem>> getGasList(@Query("name") String name, @Query("verify") String verify,
                                                     @Query("region") String region,
                                                     @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取厕所列表
     */
    @GET("rest/toitel/list")
    Observable<BaseResponse<ToiletItemBean>> getToiletList(@Query("name") String name, @Query("verify") String verify,
                                                           @Query("region") String region,
                                                           @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取边检站列表
     */
    @GET("rest/frontierStation/list")
    Observable<BaseResponse<FrontierStationListItem>> getFrontierList(@Query("name") String name, @Query("verify") String verify,
                                                                      @Query("region") String region,
                                                                      @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取导游公司列表
     */
    @GET("rest/guidecompany/list")
    Observable<BaseResponse<RecreationListBean>> getGuideCompanyList(@Query("name") String name,
                                                                     @Query("verify") String verify,
                                                                     @Query("region") String region,
                                                                     @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取景区列表
     */
    @GET("rest/scenery/list")
    Observable<BaseResponse<ScenicListItem>> getResourceScenicList(@Query("name") String name, @Query("verify") String verify,
                                                                   @Query("region") String region, @Query("resourceLevel") String resourceLevel,
                                                                   @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * 获取景区船只列表
     */
    @GET("rest/scenery/boat/list")
    Observable<BaseResponse<BoatListBean>> getResourceScenicBoat(@Query("name") String name,
                                                                 @Query("boatNumber") String boatNumber,
                                                                 @Query("resourceCode") String resourceCode);

    /**
     * 获取景区酒店列表
     */
    @GET("rest/sceneryHotel/list")
    Observable<BaseResponse<HotelListItem>> getResourceScenicHotels(@Query("name") String name,
                                                                    @Query("resourceLevel") String resourceLevel,
                                                                    @Query("verify") String verify,
                                                                    @Query("resourceCode") String resourceCode, @Query("currPage") String currPage,
                                                                    @Query("pageSize") String pageSize);

    /**
     * 获取景区车辆列表
     */
    @GET("rest/scenery/car/list")
    Observable<BaseResponse<BoatListBean>> getResourceScenicCar(@Query("resourceCode") String resourceCode,
                                                                @Query("busNo") String busNo);

    /**
     * 获取景区酒店列表
     */
    @GET("/rest/sceneryHotel/list")
    Observable<BaseResponse<HotelListBean>> getManagementScenicHotelList(@Query("resourceCode") String resourceCode,
                                                                         @Query("name") String name,
                                                                         @Query("resourceLevel") String resourceLevel,
                                                                         @Query("verify") String verify,
                                                                         @Query("pageSize") String pageSize,
                                                                         @Query("currentPage") String currentPage);

    /**
     * 获取景区船只列表
     */
    @GET("/rest/scenery/boat/list")
    Observable<BaseResponse<ScenicCarBean>> getManagementScenicShipList(@Query("resourceCode") String resourceCode,
                                                                        @Query("boatNumber") String boatNumber,
                                                                        @Query("pageSize") String pageSize,
                                                                        @Query("currentPage") String currentPage);

    /**
     * 获取景区车辆列表
     */
    @GET("/rest/scenery/car/list")
    Observable<BaseResponse<ScenicCarBean>> getManagementScenicCarList(@Query("resourceCode") String resourceCode,
                                                                       @Query("busNo") String busNo,
                                                                       @Query("pageSize") String pageSize,
                                                                       @Query("currentPage") String currentPage);

    /**
     * 获取景区基本资料
     */
    @GET("/rest/scenery/basic")
    Observable<BaseResponse<ScenicBasic>> getManagementScenicBasic(@Query("resourceCode") String resourceCode);

    /**
     * 获取景区多媒体资料
     */
    @GET("/rest/scenery/media/{bid}")
    Observable<BaseResponse<ScenicMedia>> getManagementMedia(@Path("bid") String bid);

    /**
     * 获取景区介绍信息
     */
    @GET("/rest/scenery/intro/{bid}")
    Observable<BaseResponse<ScenicInfo>> getManagementScenicIntro(@Path("bid") String resourceCode);

    /**
     * 获取景区联系信息
     */
    @GET("/rest/scenery/contact/{bid}")
    Observable<BaseResponse<ScenicXun>> getManagementContact(@Path("bid") String resourceCode);

    /**
     * 获取景区从业人员
     */
    @GET("/rest/staff/list")
    Observable<BaseResponse<StaffBean>> getManagementStaffList(@Query("resourceCode") String resourceCode,
                                                               @Query("resourceType") String resourceType,
                                                               @Query("name") String name,
                                                               @Query("pageSize") String pageSize,
                                                               @Query("currentPage") String currentPage);

    /**
     * 景区获取从业人员详情
     */
    @GET("/rest/staff/{id}")
    Observable<BaseResponse<StaffDetailBean>> getManagementStaffDetailt(@Path("id") String id);

    /**
     * 酒店获取基本资料
     */
    @GET("/rest/hotel/basic")
    Observable<BaseResponse<HotelBasic>> getManagementHotelBasic(@Query("resourceCode") String resourceCode);

    /**
     * 酒店获取多媒体资料
     */
    @GET("rest/hotel/media/{bid}")
    Observable<BaseResponse<HotelMediaBean>> getManagementHotelMedia(@Path("bid") String resourceCode);

    /**
     * 酒店获取联系方式
     */
    @GET("rest/hotel/contact/{bid}")
    Observable<BaseResponse<HotelContactBean>> getManagementHotelContact(@Path("bid") String resourceCode);

    /**
     * 酒店获取简介
     */
    @GET("rest/hotel/intro/{bid}")
    Observable<BaseResponse<HotelIntroduce>> getManagementHotelDescribe(@Path("bid") String resourceCode);

    /**
     * The path has no leading "/", so it resolves under the base URL's path. If the base URL ends
     * in "/a/", this reaches "/a/rest/shopping/list", while a "/rest/..." path would reach
     * "/rest/..." and skip "/a/". Every filter, including currPage and pageSize, is a String and
     * is sent as typed. Any null argument is left out of the query string, so a caller can drop a
     * filter by passing null. The parameter set matches getDiningList and getRecreationList, but
     * the result type is ShoppingListItem.
     */
    @GET("rest/shopping/list")
    Observable<BaseResponse<ShoppingListItem>> getShoppingList(@Query("name") String name, @Query("verify") String verify,
                                                               @Query("region") String region, @Query("type") String type,
                                                               @Query("currPage") String currPage, @Query("pageSize") String pageSize);

    /**
     * Loads one shopping resource's basic record by id. The id goes in the path, so "7" becomes
     * "rest/shopping/basic/7" relative to the base URL. The id must be non-null or request
     * building throws. The media, contact and intro calls below take a "bid" path value instead,
     * which may be a different identifier from this id.
     */
    @GET("rest/shopping/basic/{id}")
    Observable<BaseResponse<ShoppingBasic>> getResourceShonpingBasic(@Path("id") String id);

    /**
     * Returns the shared ResourceMedia type, the same one getResourceDiningMedia and
     * getResourceFarmMedia return, so one media view can show data from any of these resource
     * kinds. The parameter is named id, but it fills the {bid} placeholder. Retrofit matches the
     * annotation name "bid", not the Java parameter name.
     */
    @GET("rest/shopping/media/{bid}")
    Observable<BaseResponse<ResourceMedia>> getResourceShonpingMedia(@Path("bid") String id);

    /**
     * Fills {bid} from a parameter named id, the same way the media call does. The path segment is
     * percent-encoded and must not be null. It returns a shopping-specific ShoppingContact, unlike
     * the media call, which uses the shared type.
     */
    @GET("rest/shopping/contact/{bid}")
    Observable<BaseResponse<ShoppingContact>> getResourceShonpingContact(@Path("bid") String id);

    /**
     * Fetches the shopping resource's introduction text into ShoppingIntroduce, again taking {bid}
     * from the id argument. Like the other shopping endpoints here, the relative path resolves
     * under the base URL's path and not from the host root.
     */
    @GET("rest/shopping/intro/{bid}")
    Observable<BaseResponse<ShoppingIntroduce>> getResourceShonpingIntroduce(@Path("bid") String id);

    /**
     * Takes no arguments and returns the list of shopping categories as ResourceTypeBean. That is
     * the same wrapper used by getDiningTypes, getRecreationTypes, getFarmTypes and the level
     * lookups, so one spinner adapter can show any of them. The category values are meant to be
     * passed back as the "type" filter of getShoppingList.
     */
    @GET("rest/shopping/type")
    Observable<BaseResponse<ResourceTypeBean>> getShonpingTypes();

    /**
     * 请求日志或者埋点
     *
     * @param url
     * @return
     */
    @GET
    Call<ResponseBody> getGuideNo(@Url String url);

    /**
     * 获取二维码页面
     */
    @GET("/rest/appTeamGuide/getFrontUrl")
    Observable<ZxingBean> getZxingUrl();


    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String fileUrl);

    /**
     * 获取问卷随机抽样列表
     */
    @GET("/rest/randomSample/list")
    Observable<BaseResponse<Random>> getRandomList(@Query("region") String region, @Query("checkStatus") String checkStatus,
                                                   @Query("checkFlag") String checkFlag, @Query("startTime") String startTime,
                                                   @Query("endTime") String endTime, @Query("task") String task, @Query("issue") String issue);

    /**
     * 抽查企业列表
     */
    @GET("/rest/randomSample/enterpriseInfoList")
    Observable<BaseResponse<RandomEnterprise>> getRandomEnterpriseList(@Query("sampleId") String sampleId, @Query("region") String region,
                                                                       @Query("enforcerTime") String enforcerTime, @Query("checkStatus") String checkStatus,
                                                                       @Query("type") String type, @Query("name") String name);

    /**
     * 企业信息
     */
    @GET(" /rest/randomSample/enterpriseInfo")
    Observable<BaseResponse<RandomEnterpriseInfo>> getEnterpriseInfo(@Query("id") String id);

    /**
     * 法律法划分
     */
    @GET("/rest/randomLawRegulation/resourceType")
    Observable<BaseResponse<LawType>> getRandomLawTypes();

    /**
     * 法律法规分类（使用顶部搜索时使用）
     */
    @GET("/rest/randomLawRegulation/list")
    Observable<BaseResponse<Law>> getRandomLaws(@Query("type") String type, @Query("name") String key);

    /**
     * 删除法律法规
     *
     * @param id
     * @return
     */
    @GET("/rest/randomSample/deleteLaw")
    Observable<BaseResponse> getDeleteLaw(@Query("id") String id);

    /**
     * 获取企业关联的法律法规
     *
     * @param id
     * @return
     */
    @GET("/rest/randomSample/getLawByEnterpriseId")
    Observable<BaseResponse<Law>> getRandomsRegulationsById(@Query("enterpriseId") String id);

    /**
     * 法律法规详情
     *
     * @param id
     * @return
     */
    @GET("/rest/randomLawRegulation/lawRegulationView")
    Observable<BaseResponse<LawDetail>> getRandomsRegulationById(@Query("id") String id);

    /**
     * 保存抽查企业信息
     *
     * @param ids
     * @param maps
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/randomSample/save")
    Observable<BaseResponse> postSaveEnterprise(@Field("lawIds") List<Integer> ids, @FieldMap Map<String, Object> maps);

    /**
     * 获取检查结果状态
     */
    @GET("/rest/randomSample/checkResultStatus")
    Observable<BaseResponse<RegulationType>> getAllRegulations();

    /**
     * 法律法规保存
     */
    @FormUrlEncoded
    @POST("/rest/randomSample/saveLaw")
    Observable<BaseResponse> postSaveEnterpriseLaw(@Field("lawIds") List<Integer> ids, @Field("enterpriseId") String enterpriseId);

    /**
     * 保存审核人员
     *
     * @param role
     * @param planId
     * @return
     */
    @GET("/rest/savePersonnel")
    Observable<BaseResponse<AuditStatusEntity>> saveQuestionPerson(@Query("role") String role, @Query("planId") int planId, @Query("ids") String ids);

    /**
     * 获取单位人员信息
     *
     * @param unitName
     * @param planId
     * @param pageSize
     * @param currPage
     * @return
     */
    @GET("/rest/getClaimsmanList")
    Observable<BaseResponse<QuestionUserEntity>> getQuestionUser(@Query("name") String unitName, @Query("planId") int planId, @Query("pageSize") int pageSize, @Query("currPage") int currPage, @Query("role") String role);

    /**
     * 上传图片
     *
     * @param parts
     * @return
     */
    @Multipart
    @POST("upload")
    Observable<UpImgEntity> upImg(@Part List<MultipartBody.Part> parts);

    /**
     * 处理申请
     */
    @POST("/rest/appTeamReport/handle")
    Observable<BaseResponse> saveHandleGuideReport(@Query("handleVoucher") String envidenceUrl, @Query("handleResult") String result, @Query("id") String id);

}
