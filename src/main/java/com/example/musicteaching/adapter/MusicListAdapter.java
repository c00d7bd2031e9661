/*
 * Binds a list of Work items to rows showing name, size, author, duration, avatar, tags and a
 * price flag, and turns row taps into screen launches. The same adapter serves several lists: the
 * viewType given at construction decides what the row's right-hand control does (uncollect,
 * delete, download or nothing). Context, database and the VIP flag are filled in by
 * onCreateViewHolder, so getToken, binding and click handling all rely on at least one holder
 * having been created. Download and delete are passed to the IworkListener, while uncollecting is
 * sent to the server here and then announced by broadcast.
 */
package com.example.musicteaching.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.ImageViewActivity;
import com.example.musicteaching.activity.PdfViewActivity;
import com.example.musicteaching.activity.PlayVideoActivity;
import com.example.musicteaching.activity.WebViewActivity;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.FileUtil;
import com.example.musicteaching.utils.GlideUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.example.musicteaching.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as is, not copied, so the caller's edits appear on the next
     * bind; the whole list is also handed to PlayVideoActivity.
     */
    private List<Work> workList;
    /**
     * Null until onCreateViewHolder runs; taken from the inflated row, and cast to Activity when
     * uncollecting, so the RecyclerView must live in an Activity.
     */
    private Context context;

    /**
     * List mode compared against Constant.myCollectWork, myUpLoadWork and myLocalWork; unrelated
     * to RecyclerView's own view type argument.
     */
    private int viewType;


    //定义数据库对象
    public MusicTeachDatabase database;


    /**
     * Receives the download and delete requests; the position passed is the one captured when the
     * row was bound.
     */
    private IworkListener listener;

    private Boolean canUse = false;
    /**
     * Read again from the stored user on every onCreateViewHolder, so rows bound through recycled
     * holders use the value from the latest creation.
     */
    private Boolean isVip = false;

    //是否已下载
    private boolean isDow = false;


    /**
     * 列表项操作回调，由使用该适配器的 activity 实现
     */
    public interface IworkListener {
        void downLoadItem(int pos);
        void deleteItem(int pos);

    }

    /**
     * The listener is called without a null check for the upload and default modes, so those modes
     * need a non-null listener.
     */
    public MusicListAdapter(List<Work> workList, int viewType,IworkListener listener){
        this.workList=workList;
        this.viewType=viewType;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return workList.size();
    }

    /**
     * Reads the saved "token" preference, falling back to an empty string; needs context, so only
     * call it after a holder has been created.
     */
    public String getToken() {
        return (String) SPUtil.get(context, "token", "");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every view property set conditionally below is set in both branches, or reset first,
        // because holders are recycled and would otherwise keep a previous row's state.
        Work work = workList.get(position);
        MusicListViewHolder musicListViewHolder = (MusicListViewHolder) holder;
        musicListViewHolder.musicName.setText(work.getWorkName());
        musicListViewHolder.musicName.setSelected(true);
        // The unit is added here; Utils.convertSizeToMb returns only the number.
        musicListViewHolder.musicSize.setText(Utils.convertSizeToMb(work.getSumOfALlFileSize()) + "M");

        musicListViewHolder.musicAuthor.setText(work.getAuthorName());

        // Resets the control each time so that a row recycled from a local or downloaded work can
        // be tapped again.
        musicListViewHolder.ll_down.setEnabled(true);
        musicListViewHolder.downImg.setVisibility(View.VISIBLE);
        if(viewType == Constant.myCollectWork) {
            musicListViewHolder.downImg.setImageResource(R.mipmap.collect_start);
        }else if(viewType == Constant.myUpLoadWork) {
            musicListViewHolder.downImg.setImageResource(R.mipmap.delete_music);
        }else if(viewType == Constant.myLocalWork) {
            musicListViewHolder.ll_down.setEnabled(false);
            musicListViewHolder.downImg.setVisibility(View.INVISIBLE);
        }

        // Once setDownload has been called, this hides the download control on the rows of downloaded
        // works, whatever viewType says. Only setDownload writes this field, and only to true.
        if(isDow && work.getIsDownload() == 1) {
            musicListViewHolder.ll_down.setEnabled(false);
            musicListViewHolder.downImg.setVisibility(View.INVISIBLE);
            musicListViewHolder.musicSize.setText("已下载");
        }

        // A missing duration is shown as zero seconds instead of failing on unboxing.
        musicListViewHolder.musicTime.setText("时长：" + Utils.convertSecondToFormat(work.getVideoTime() == null ? 0 : work.getVideoTime()));
        // An empty result from getImageFromServer falls back to the bundled avatar; both branches
        // draw a circle with a 2-wide white border.
        if (Utils.getImageFromServer(work.getAvatarUrl()).equals("")) {
            GlideUtils.loadCircleWithBorderResImage(context, R.mipmap.avatar, musicListViewHolder.musicCover, 2, Color.WHITE);
        } else {
            GlideUtils.loadCircleWithBorderImage(context, Utils.getImageFromServer(work.getAvatarUrl()), musicListViewHolder.musicCover, 2, Color.WHITE);
        }

        if (work.getPlayingFormName() != null) {
            musicListViewHolder.musicPlayForm.setVisibility(View.VISIBLE);
            musicListViewHolder.musicPlayForm.setText(work.getPlayingFormName());
        } else {
            musicListViewHolder.musicPlayForm.setVisibility(View.GONE);
        }

        musicListViewHolder.musicRemark.setText(work.getRemark());
        musicListViewHolder.musicLabel.setText(work.getLabel());


        // Logs every field that the free-flag test below depends on, once per bind.
        Log.e("获取卡号状态",work.getWorkName()+" 卡号 "+ work.getCardName() + "是否vip " + isVip + " free " + work.getIsFree() + " getUseFlag " + work.getUseFlag() + " getIsBuy  " + work.getIsBuy());
        // Shows the free flag when the work is free, usable, bought, or the user is VIP and the
        // work has a card name. A VIP user with a work whose cardName is null gets no flag here,
        // even though getVideoStatus still lets them play it.
        if ((work.getIsFree() == 1L) || work.getUseFlag() == 1 || work.getIsBuy() == 1L || (isVip && work.getCardName() != null)) {
           musicListViewHolder.freeType.setImageResource(R.mipmap.free_flag);
        } else {
           musicListViewHolder.freeType.setImageDrawable(null);
        }

        // In the local list a VIP user sees the flag for every work, whether or not cardName is
        // set.
        if (viewType == Constant.myLocalWork) {
            if (isVip) {
                musicListViewHolder.freeType.setImageResource(R.mipmap.free_flag);
            }
        }
        // 1 shows only accompaniment, 2 only demonstration, 3 both, and any other value hides
        // both.
        switch (work.getMusicCountType()) {
            case 1:
                musicListViewHolder.musicAccompaniment.setVisibility(View.VISIBLE);
                musicListViewHolder.musicDemonstration.setVisibility(View.GONE);
                break;
            case 2:
                musicListViewHolder.musicAccompaniment.setVisibility(View.GONE);
                musicListViewHolder.musicDemonstration.setVisibility(View.VISIBLE);
                break;
            case 3:
                musicListViewHolder.musicAccompaniment.setVisibility(View.VISIBLE);
                musicListViewHolder.musicDemonstration.setVisibility(View.VISIBLE);
                break;
            default:
                musicListViewHolder.musicAccompaniment.setVisibility(View.GONE);
                musicListViewHolder.musicDemonstration.setVisibility(View.GONE);
        }

        // Each of the three track badges shows only when its path is non-null and non-empty.
        if((work.getChangpuPath() == null) || work.getChangpuPath().equals("")) {
            musicListViewHolder.musicChangpu.setVisibility(View.GONE);
        }else {
            musicListViewHolder.musicChangpu.setVisibility(View.VISIBLE);
        }
        if((work.getYuanchangPath() == null) || work.getYuanchangPath().equals("")) {
            musicListViewHolder.musicYuanchang.setVisibility(View.GONE);
        }else {
            musicListViewHolder.musicYuanchang.setVisibility(View.VISIBLE);
        }
        if((work.getGangqinyinPath() == null) || work.getGangqinyinPath().equals("")) {
            musicListViewHolder.musicGangqinyin.setVisibility(View.GONE);
        }else {
            musicListViewHolder.musicGangqinyin.setVisibility(View.VISIBLE);
        }

        // For audio works a playingForm of 1 or 2 overrides the count-type choice above. For
        // example, count type 3 with playingForm 2 ends with accompaniment hidden and
        // demonstration shown; other playingForm values keep the count-type result.
        if ((work.getWorkType() != null)) {
            if ((work.getWorkType() == Constant.typeAudio) && (work.getPlayingForm() != null)) {
                if (work.getPlayingForm() == 1) {
                    musicListViewHolder.musicAccompaniment.setVisibility(View.VISIBLE);
                    musicListViewHolder.musicDemonstration.setVisibility(View.GONE);
                } else if (work.getPlayingForm() == 2) {
                    musicListViewHolder.musicAccompaniment.setVisibility(View.GONE);
                    musicListViewHolder.musicDemonstration.setVisibility(View.VISIBLE);
                }
            }

        }


        musicListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works with no type ignore the tap.
                if (work.getWorkType() == null) {
                    return;
                }
                // Video and audio open the player with the work, the full list, and a canPlay flag
                // from getVideoStatus, so the player decides about access from the flag passed
                // here.
                if (work.getWorkType() == Constant.typeVideo || work.getWorkType() == Constant.typeAudio) {
                    Intent intent = new Intent(context, PlayVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("work", work);
                    bundle.putSerializable("workList", (Serializable) workList);
                    bundle.putInt("platformType", 0);
                    bundle.putBoolean("canPlay", getVideoStatus(work));
                    bundle.putInt("payType", work.getPayType());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (work.getWorkType() == 1) {
                    Intent intent = null;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", work.getVideoUrl());
                    bundle.putString("title", work.getWorkName());
                    bundle.putInt("webViewType", 2);
                    bundle.putSerializable("work", work);

                    String extension = FileUtil.getFileExtension(work.getVideoUrl());
                    if (extension.equals("pdf")) {
                        intent = new Intent(context, PdfViewActivity.class);
                    } else if (extension.equals("doc")||extension.equals("docx")) {
                        intent = new Intent(context, WebViewActivity.class);
                    } else if (extension.equals("jpg")|| extension.equals("png")) {
                        intent = new Intent(context, ImageViewActivity.class);
                    }else{
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(work.getVideoUrl()));
                        // NEW_TASK is set only on this external-app branch; the bundle is still
                        // attached to it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }


            }
        });




        musicListViewHolder.ll_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Computed before the mode check but used only by the default branch.
                boolean status = getVideoStatus(workList.get(position));
                // The upload list deletes through the listener and the collect list uncollects on
                // the server, neither checking access. Any other mode, local included if its
                // disabled control were enabled, downloads only when getVideoStatus allows it.
                if (viewType == Constant.myUpLoadWork) {
                    //下载列表
                    //删除自己
                    listener.deleteItem(position);
                } else if (viewType == Constant.myCollectWork) {
                    //取消收藏
                    delWorkToCollect(workList.get(position).getId());
                } else {
                    if (!status) {
                        ToastUtils.getInstance().showShort("只有会员或购买才可下载");
                    } else {
                        //视频和音频，下载
                        listener.downLoadItem(position);
                    }
                }
            }
        });






    }

    /**
     * The viewType argument is RecyclerView's and is ignored; every row uses the same layout.
     * Creating a holder also refreshes context, database and isVip, which binding depends on.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so that RecyclerView adds the row itself.
        @SuppressLint("InflateParams") View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_music_recycle_item, parent, false);
        context = root.getContext();
        database = MusicTeachApplication.getDatabase();
        // Needs a User saved under "userInfo"; getIsVip's result is auto-unboxed into the Boolean
        // field.
        isVip = ((User) SPUtil.getObject(context, "userInfo")).getIsVip();
        return new MusicListViewHolder(root);
    }



    /**
     * Looks up every row view once, so binding only sets values; the mode-dependent control is the
     * ll_download layout plus its download image.
     */
    public class MusicListViewHolder extends RecyclerView.ViewHolder {

        private ImageView freeType;//免费类型
        private ImageView musicCover, downImg;
        private TextView musicName;
        private TextView musicAccompaniment;
        private TextView musicDemonstration;
        private TextView musicTime, musicAuthor, musicSize;
        private RelativeLayout musicItem;
        private LinearLayout ll_play, ll_down;

        private TextView musicChangpu, musicYuanchang, musicGangqinyin, musicPlayForm, musicRemark, musicLabel;

        public MusicListViewHolder(View itemView) {
            super(itemView);
            freeType = (ImageView) itemView.findViewById(R.id.music_money_flag);
            musicCover = (ImageView) itemView.findViewById(R.id.music_cover);
            musicName = (TextView) itemView.findViewById(R.id.music_name);

            musicDemonstration = (TextView)itemView.findViewById(R.id.music_demonstration);
            musicAccompaniment = (TextView) itemView.findViewById(R.id.music_accompaniment);

            musicChangpu = (TextView) itemView.findViewById(R.id.music_changpu);
            musicYuanchang = (TextView) itemView.findViewById(R.id.music_yuanchang);
            musicGangqinyin = (TextView) itemView.findViewById(R.id.music_gangqinyin);

            musicTime = (TextView) itemView.findViewById(R.id.music_time);
            musicAuthor = (TextView) itemView.findViewById(R.id.music_Author);
            musicSize = (TextView) itemView.findViewById(R.id.music_size);
            downImg = (ImageView) itemView.findViewById(R.id.download);

            musicItem = (RelativeLayout) itemView.findViewById(R.id.music_item);

            musicPlayForm = (TextView) itemView.findViewById(R.id.music_play_form);
            musicRemark = (TextView) itemView.findViewById(R.id.music_remark);
            ll_down = (LinearLayout) itemView.findViewById(R.id.ll_download);
            musicLabel = (TextView) itemView.findViewById(R.id.music_label);
            ll_play = (LinearLayout) itemView.findViewById(R.id.ll_play);
        }
    }



    //获取视频播放状态
    private Boolean getVideoStatus(Work w) {
        boolean status;
        long isFree = w.getIsFree();
        if (isFree == 1) {
            status = true;
        } else if (w.getUseFlag() == 1) {
            status = true;
        } else if (w.getIsBuy() == 1) {
            status = true;
        } else if (isVip) {
            status = true;
        } else {
            status = false;
        }
        return status;
    }

    private void delWorkToCollect(String workId) {
        // The token is set on the shared RetrofitUtils instance before the API is created, so the
        // request carries the current token.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert((Activity) context, RetrofitUtils.getInstance().create(ServerApi.class).delCollectWork(workId), new Observer<ResponseBean<Work>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<Work> workResponseBean) {
                // Only code 200 sends the collect broadcast so that listeners can reload the list;
                // the server's message is shown in every response.
                if (workResponseBean.getCode() == 200) {
                    //刷新收藏列表
                    Utils.sendCollectBroadCast(context);
                }
                ToastUtils.getInstance().showShort(workResponseBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 是否已下载
     */
    public void setDownload() {
        // Affects rows bound after the call; rows already on screen change only when they are
        // bound again.
        isDow = true;
    }

    /**
     * Sets the text view selected and slides it from +50 to -50 horizontally over 5000 ms. A
     * repeat count of 2 gives three passes, and RESTART jumps back to +50 at the start of each
     * pass.
     */
    private void startScrollingAnimation(TextView textView) {

        textView.setSelected(true);

        // 创建水平滚动动画
        Animation animation = new TranslateAnimation(50, -50, 0, 0); // 从文本开始到结束水平移动
        animation.setDuration(5000); // 动画持续时间
        animation.setRepeatCount(2); // 设置动画重复次数
        animation.setRepeatMode(Animation.RESTART); // 设置动画的重复模式

        // 应用动画到文本框
        textView.startAnimation(animation);
    }

    /**
     * Undoes startScrollingAnimation: clears selection and removes the running animation, so the
     * text returns to its laid-out position.
     */
    private void stopScrollingAnimation(TextView textView) {
        textView.setSelected(false);
        // 停止动画以重置文本框的状态
        textView.clearAnimation();
    }

}
