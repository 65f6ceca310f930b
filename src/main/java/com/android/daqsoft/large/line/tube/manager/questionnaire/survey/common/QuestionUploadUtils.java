/*
 * Submits a completed questionnaire in a fixed order: the voice file first, then the pictures,
 * then the form post. Each step starts only from the callback of the step before it. The static
 * audioPath and picturePath carry the server paths returned by the file uploads into the final
 * uploadQuestion call. UploadBack receives "1" on success, "0" when the server rejects the post,
 * and "-1" when the picture upload fails. uploadAudio and uploadPicture wrap a single voice or
 * picture upload and hand the server path, or "-1", to the callback.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common;

import android.app.Activity;

import com.android.daqsoft.large.line.tube.http.FileUpload;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.db.DBUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.AuditStatusEntity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class QuestionUploadUtils {
    /**
     * These are the server-side paths from the latest uploads. The parameters of the same names in
     * uploadAnswer hold local paths.
     */
    static String audioPath = "";
    static String picturePath = "";
    /**
     * Static and shared by uploadAudio, uploadPicture and uploadQuestion. Each of them resets it
     * to "-1" when it starts.
     */
    static String result = "-1";

    /**
     * 上传问卷
     *
     * @param activity    当前activity
     * @param data        答案的json
     * @param code        答案对应的规则
     * @param longitude   经度
     * @param latitude    纬度
     * @param surveyTime  调查用时
     * @param infoId      问卷的id
     * @param address     地址
     * @param picturePath 图片的地址
     * @param audioPath   语音的地址
     * @param templateId  问卷的模板id
     * @param uploadBack  上传后的返回结果（1 --成功；0 -- 失败
     */
    public static void uploadAnswer(final Activity activity, final String data, final String code, final String longitude, final String latitude,
                                    final String surveyTime, final String infoId, final String address, final String videoPath, final String picturePath, final String audioPath,
                                    final String templateId, final UploadBack uploadBack) {
        LogUtils.e("语音---" + audioPath);
        // Clearing both fields stops server paths from an earlier submission from being sent with
        // this one.
        QuestionUploadUtils.audioPath = "";
        QuestionUploadUtils.picturePath = "";
        //上传语音
        if (ObjectUtils.isNotEmpty(audioPath)) {
            FileUpload.uploadAudioFile(activity, audioPath, new FileUpload.UploadFileBack() {
                @Override
                public void result(String picture) {
                    // "-1" marks a failed voice upload. The submission still goes ahead, with an
                    // empty voice path.
                    if (picture.equals("-1")) {
                        ToastUtils.showShortCenter("语音上传失败，请稍后重试");
                    } else {
                        QuestionUploadUtils.audioPath = picture;
                    }

                    //上传图片
                    if (ObjectUtils.isNotEmpty(picturePath)) {
                        List<String> photos = DBUtils.StringToList(picturePath);
                        if (ObjectUtils.isNotEmpty(photos) && photos.size() > 0) {
                            FileUpload.uploadFile(activity, photos, new FileUpload.UploadFileBack() {
                                @Override
                                public void result(String picture) {
                                    if (picture.equals("-1")) {
                                        ToastUtils.showShortCenter("图片上传失败，请稍后重试");
                                        if (uploadBack != null) {
                                            // When the picture upload fails, the questionnaire is
                                            // not posted and the caller gets "-1".
                                            uploadBack.dataBack(picture);
                                        }
                                    } else {
                                        QuestionUploadUtils.picturePath = picture;
                                        //上传问卷信息
                                        uploadQuestion(activity, data, code, longitude, latitude, surveyTime, infoId, address, videoPath, QuestionUploadUtils.picturePath, QuestionUploadUtils.audioPath, templateId,
                                                uploadBack);
                                    }

                                }

                                @Override
                                public void resultList(List<String> picture) {

                                }
                            });
                        }
                    } else {
                        // With no pictures, the post goes out with an empty picture path and
                        // whatever voice path the upload above produced.
                        uploadQuestion(activity, data, code, longitude, latitude, surveyTime, infoId, address, videoPath, QuestionUploadUtils.picturePath, QuestionUploadUtils.audioPath, templateId,
                                uploadBack);
                    }
                }

                @Override
                public void resultList(List<String> picture) {

                }
            });
        } else {
            //上传图片
            if (ObjectUtils.isNotEmpty(picturePath)) {
                // This branch has no voice file, so audioPath stays empty, as reset above.
                List<String> photos = DBUtils.StringToList(picturePath);
                if (ObjectUtils.isNotEmpty(photos) && photos.size() > 0) {
                    FileUpload.uploadFile(activity, photos, new FileUpload.UploadFileBack() {
                        @Override
                        public void result(String picture) {
                            if (picture.equals("-1")) {
                                ToastUtils.showShortCenter("图片上传失败，请稍后重试");
                                if (uploadBack != null) {
                                    uploadBack.dataBack(picture);
                                }
                            } else {
                                QuestionUploadUtils.picturePath = picture;
                                //上传问卷信息
                                uploadQuestion(activity, data, code, longitude, latitude, surveyTime, infoId, address, videoPath, QuestionUploadUtils.picturePath, QuestionUploadUtils.audioPath, templateId,
                                        uploadBack);
                            }

                        }

                        @Override
                        public void resultList(List<String> picture) {

                        }
                    });
                }
            } else {
                // With neither voice nor pictures, the form is posted directly with both paths
                // empty.
                uploadQuestion(activity, data, code, longitude, latitude, surveyTime, infoId, address, videoPath, QuestionUploadUtils.picturePath, QuestionUploadUtils.audioPath, templateId,
                        uploadBack);
            }


        }
    }


    /**
     * 上传音频
     *
     * @param activity
     * @param path
     * @param uploadBack 上传后的地址，失败为 "-1"
     */
    public static String uploadAudio(final Activity activity, final String path, final UploadBack uploadBack) {
        result = "-1";
        FileUpload.uploadAudioFile(activity, path, new FileUpload.UploadFileBack() {
            @Override
            public void result(String picture) {
                LogUtils.e("语音--" + picture);
                result = picture;
                // The callback receives the server path, or "-1" on failure.
                uploadBack.dataBack(picture);
            }

            @Override
            public void resultList(List<String> picture) {

            }
        });
        return result;
    }


    /**
     * 上传图片
     *
     * @param activity
     * @param path
     * @param uploadBack 上传后的地址，失败为 "-1"
     */
    public static String uploadPicture(final Activity activity, final String path, final UploadBack uploadBack) {
        result = "-1";
        List<String> photos = DBUtils.StringToList(path);
        // An empty picture list starts no upload, so uploadBack is not called.
        if (ObjectUtils.isNotEmpty(photos) && photos.size() > 0) {
            FileUpload.uploadFile(activity, photos, new FileUpload.UploadFileBack() {
                @Override
                public void result(String picture) {
                    result = picture;
                    uploadBack.dataBack(picture);
                }

                @Override
                public void resultList(List<String> picture) {

                }
            });
        }
        return result;
    }

    /**
     * 上传问卷
     *
     * @param activity    当前activity
     * @param data        答案的json
     * @param code        答案对应的规则
     * @param longitude   经度
     * @param latitude    纬度
     * @param surveyTime  调查用时
     * @param infoId      问卷的id
     * @param address     地址
     * @param picturePath 图片的地址
     * @param audioPath   语音的地址
     * @param templateId  问卷的模板id
     * @param uploadBack  上传后的返回结果（1 --成功；0 -- 失败
     */
    public static String uploadQuestion(final Activity activity, final String data, final String code, final String longitude, final String latitude,
                                        final String surveyTime, final String infoId, final String address, final String videoPath, final String picturePath, final String audioPath,
                                        final String templateId, final UploadBack uploadBack) {
        result = "-1";
        // longitude, latitude and address are sent only when non-empty. The other keys are always
        // put, even when their value is empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("data", data);
        if (ObjectUtils.isNotEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        if (ObjectUtils.isNotEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        map.put("surveyTime", surveyTime);
        // type is always the CODE_PHONE value, whatever the caller passes.
        map.put("type", QuestionCommon.CODE_PHONE);
        map.put("infoId", infoId);
        if (ObjectUtils.isNotEmpty(address)) {
            map.put("address", address);
        }

        map.put("videoPath", videoPath);
        map.put("picturePath", picturePath);
        map.put("voicePath", audioPath);
        map.put("templateId", templateId);
        map.put("code", code);
        LogUtils.e(map.toString());
        // The request runs on the IO scheduler, and the result is handled on the main thread,
        // where the toasts are shown.
        RetrofitHelper.getApiService().saveQuestionData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AuditStatusEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AuditStatusEntity> response) {
                        // Success needs all three: response code 0, a non-null body and status 1.
                        // A different status shows the server's message.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            if (response.getData().getStatus() == 1) {
                                ToastUtils.showShortCenter("问卷提交成功");
                                uploadBack.dataBack("1");
                            } else {
                                ToastUtils.showShortCenter(response.getData().getMsg());
                            }
                        } else {
                            ToastUtils.showShortCenter("" + response.getMessage());
                            // A non-zero code or a missing body reports "0" to the caller after
                            // showing the server message.
                            uploadBack.dataBack("0");
                        }
                    }


                });
        return result;
    }


    /**
     * Carries a single result string: a status ("1", "0", "-1") or, from uploadAudio and
     * uploadPicture, the uploaded path.
     */
    public interface UploadBack {
        public void dataBack(String result);
    }
}
