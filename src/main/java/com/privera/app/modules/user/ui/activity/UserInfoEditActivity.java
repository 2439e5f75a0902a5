/*
 * Lets the user edit the nickname, sex and avatar of the user entity stored on the device.
 * initData reads that entity from DataHelper device data under KEY_USER_BEAN and fills the avatar,
 * name, tvJixianID and sex views from it. Each edit has its own picker: a bottom edit dialog for
 * the name, SelectSexDialog for sex, and the picture selector's gallery with a circular crop and
 * compression for the avatar. A confirmed change updates the visible view first, then sends the
 * presenter an UpdateUserQo carrying only that one field. The avatar is uploaded from the local
 * file on an IO thread first, and the presenter receives the remote path.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.privera.app.R;
import com.privera.app.constants.AppConstants;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.user.contract.UpdateUserContract;
import com.privera.app.modules.user.component.UserInfoEditComponentImpl;
import com.privera.app.modules.user.di.UserInfoEditModule;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.UpdateUserQo;
import com.privera.app.modules.user.presenter.UserInfoEditPresenter;
import com.privera.app.modules.user.ui.dialog.EditBottomDialog;
import com.privera.app.widget.dialog.SelectSexDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.Put;
import com.tencent.qcloud.QServiceCfg;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserInfoEditActivity extends BaseToolbarActivity<UserInfoEditPresenter> implements UpdateUserContract.UpdateUserView {


    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.personal_avatar)
    RoundedImageView personalAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_jixianID)
    TextView tvJixianID;

    /**
     * Created on the first nickname tap and reused afterwards, so it is prefilled from the entity
     * only once.
     */
    private EditBottomDialog nameEditBottomDialog;
    /**
     * Holds the most recent picture-selector result and is replaced on each successful pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Not null after initData: when nothing is stored, an empty entity takes its place so the
     * nickname dialog can still read it.
     */
    private UserEntity userEntity;
    /**
     * Local path of the last picked avatar after compression, not the remote URL.
     */
    private String userAvatar;
    private SelectSexDialog selectSexDialog;
    private EditBottomDialog idEditBottomDialog;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserInfoEditComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new UserInfoEditModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public void initView() {
        // Created here so onClickSex can show it without a null check; its confirm callback
        // receives the chosen label, shows it and saves it.
        selectSexDialog = new SelectSexDialog(this);
        //点击保存后，记录选择的是什么
        selectSexDialog.setOnDialogOnConfirmListener(sex -> {
            tvSex.setText(sex);
            onSexSave(sex);
        });

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // When nothing is stored, the views keep their layout text and the method returns early.
        userEntity = DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userEntity == null) {
            userEntity = new UserEntity();
            return;
        }
        Glide.with(getActivity()).load(userEntity.getAvatar()).apply(AppConstants.PLACEHOLDER_HEAD_OPTIONS).into(personalAvatar);
        tvUserName.setText(userEntity.getNickName());
        tvJixianID.setText(userEntity.getSportId());

        // Sex codes: "1" shows the male label, "2" the female label; any other value, null
        // included, leaves tvSex as it is.
        if ("1".equals(userEntity.getSex())) {
            tvSex.setText(R.string.male);

        } else if ("2".equals(userEntity.getSex())) {
            tvSex.setText(R.string.Female);
        }

    }



    /**
     * Receives the tapped TextView so the submit callback can write the new nickname straight into
     * it.
     */
    @OnClick({R.id.tv_user_name})
    void onClickNickname(TextView view) {
        if (nameEditBottomDialog == null) {
            // An empty hint, at most 1 line and 20 characters.
            nameEditBottomDialog = new EditBottomDialog(this, "", 1, 20);
            nameEditBottomDialog.setText(userEntity.getNickName());
            nameEditBottomDialog.setClickListener(new EditBottomDialog.BottonDialogListener() {
                @Override
                public void onSubmitListener(String nickName) {
                    view.setText(nickName);
                    // The label is set before the empty check in onUserNameSave, so an empty
                    // submit shows empty text but sends no request.
                    onUserNameSave(nickName);
                }
            });
        }
        nameEditBottomDialog.show();

    }




    /**
     * Both the sex value and its enclosing row open the same dialog.
     */
    @OnClick({R.id.tv_sex, R.id.ll_my_sex})
    void onClickSex() {
        selectSexDialog.show();
    }




    /**
     * Opens the gallery for a single image; the result comes back through onActivityResult with
     * PictureConfig.CHOOSE_REQUEST.
     */
    @OnClick({R.id.personal_avatar})
    void personalAvatar() {
        // 进入相册
        PictureSelector.create(UserInfoEditActivity.this)
                .openGallery(PictureMimeType.ofImage())       // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)          // 单选 or 多选
                .isZoomAnim(true)                             // 图片列表点击 缩放效果
                .circleDimmedLayer(true)                      // 是否圆形裁剪 true or false
                .showCropFrame(false)                         // 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)                          // 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .enableCrop(true)                             // 是否裁剪 true or false
                .compress(true)                               // 是否压缩 true or false
                .synOrAsy(true)                               // 同步true或异步false 压缩
                .glideOverride(160, 160)                      // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .freeStyleCropEnabled(true)
                .cropCompressQuality(90)                      // 裁剪压缩质量
                .minimumCompressSize(100)                     // 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);      // 结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and only the picture selector's request code
        // is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {
                        userAvatar = media.getCompressPath();
                    }
                    // The local file is shown at once, before the upload has finished.
                    Glide.with(this).load(userAvatar).into(personalAvatar);
                    onAvatarSave(userAvatar);

                    break;
                default:
                    break;
            }
        }
    }





    @Override
    public void showLoading() {
        this.startProgressDialog();
    }

    @Override
    public void stopLoading() {
        this.stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    /**
     * Nothing more happens on success, because the views already show the new values set before
     * each request.
     */
    @Override
    public void updateSuccess() {

    }

    /**
     * Empty or null names are dropped; otherwise only the nickname is set. The presenter gets true
     * here and for sex, and false after an avatar upload.
     */
    void onUserNameSave(String newUserName) {
        if (TextUtils.isEmpty(newUserName)) {
            return;
        }
        UpdateUserQo qo = new UpdateUserQo();
        qo.setNickName(newUserName);
        mPresenter.updateUserInfo(true, qo);
    }


    void onSexSave(String newSex) {
        if (TextUtils.isEmpty(newSex)) {
            return;
        }
        UpdateUserQo qo = new UpdateUserQo();
        // Maps the label back to a stored code by comparing it with the localized strings: the
        // male label gives "1", the female label "2" and anything else "0", the same codes
        // initData reads.
        qo.setSex(getString(R.string.male).equals(newSex)
                ? "1"
                : getString(R.string.Female).equals(newSex)
                ? "2" : "0");
        mPresenter.updateUserInfo(true, qo);
    }


    /**
     * Uploads the picked file and then saves its remote path; a null path is skipped.
     */
    void onAvatarSave(String localAvatarPath) {
        if (localAvatarPath == null) {
            return;
        }
        // subscribeOn moves the upload off the main thread, and doOnSubscribe opens the progress
        // dialog when the chain is subscribed.
        Observable.just(localAvatarPath)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> startProgressDialog())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String localPath) throws Exception {
                        // The remote name is AppUtils.encodeToMD5 of the current time in
                        // milliseconds, placed under /img/avatar/ with a .jpg suffix, so each
                        // upload gets a new path.
                        String cosPath = "/img/avatar/" + AppUtils.encodeToMD5(String.valueOf(new Date().getTime())) + ".jpg";
                        QServiceCfg cfg = QServiceCfg.instance(UserInfoEditActivity.this, cosPath, localPath);
                        Put putCos = new Put(cfg);
                        // A non-null result from start counts as success and passes the remote
                        // path on; a null result passes an empty string, and that still reaches
                        // the presenter.
                        String result = putCos.start();
                        if (result != null) {
                            return Observable.just(cosPath);
                        }

                        return Observable.just("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String cosPath) throws Exception {
                        UpdateUserQo qo = new UpdateUserQo();
                        qo.setAvatarUrl(cosPath);
                        mPresenter.updateUserInfo(false, qo);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed upload closes the progress dialog and says so.
                        stopProgressDialog();
                        showMessage(getString(R.string.message_fail));
                    }
                });

    }



    /**
     * Returns this activity to initData and showMessage, which need an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
