/*
 * Lists HelpUs entries as help_recycle_item rows showing a title, a subtitle and a round bordered
 * cover, and opens PlayVideoActivity2 with the entry's video when a row is tapped. Relative paths
 * are resolved against the server: videos by prefixing Constant.BASE_URL, images through
 * Utils.getImageFromServer. onCreateViewHolder fills context, database and isVip, so getToken and
 * the collect request depend on at least one holder having been created. The class also holds a
 * request that removes a work from the user's collection, plus helpers that start and stop a
 * sideways text scroll.
 */
package com.example.musicteaching.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.PlayVideoActivity2;
import com.example.musicteaching.bean.HelpUs;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.GlideUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.example.musicteaching.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import description.UpnpHelper;

public class MusicHelpAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HelpUs> workList;
    private Context context;
    public MusicTeachDatabase database;
    /**
     * Refreshed from the saved user each time onCreateViewHolder builds a holder.
     */
    private Boolean isVip = false;
    /**
     * Stored from the constructor; inside onCreateViewHolder, that method's own viewType parameter
     * hides this field.
     */
    private int viewType;

    public MusicHelpAdapter(List<HelpUs> workList, int viewType) {
        this.workList = workList;
        this.viewType =viewType;
    }

    @Override
    public int getItemCount() {
        return workList.size();
    }

    /**
     * Returns the saved token, or "" when none is saved; context stays null until
     * onCreateViewHolder has run.
     */
    public String getToken(){
        return (String) SPUtil.get(context, "token", "");
    }

    private void delWorkToCollect(String id) {
        String token = getToken();
        // The token is set on the shared Retrofit instance before ServerApi is created, so the
        // delete call carries it.
        RetrofitUtils.getInstance().setAuthToken(token);
        ServerApi serverApi = RetrofitUtils.getInstance().create(ServerApi.class);
        // The cast needs context to be an Activity, which holds when the list is shown inside an
        // Activity.
        AppPresenter.convert((Activity) context, serverApi.delCollectWork(id), new Observer<ResponseBean<Work>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(ResponseBean<Work> result) {
                // Only code 200 sends the collect broadcast, but the server message is shown as a
                // toast for any code. Errors produce no message.
                if(result.getCode()==200){
                    Utils.sendCollectBroadCast(context);
                }
                ToastUtils.getInstance().showShort(result.getMsg());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        final HelpUs work = workList.get(position);
        // Every holder comes from onCreateViewHolder as a MusicListViewHolder, so the cast holds.
        MusicListViewHolder holder = (MusicListViewHolder) viewHolder;
        holder.musicName.setText(work.getTitle());
        // The selected state is what the marquee scrolling of the name needs.
        holder.musicName.setSelected(true);
        holder.downImg.setVisibility(View.GONE);
        holder.musicAuthor.setText(work.getSubtitle());
        // An empty result from getImageFromServer means there is no image to load. The bundled
        // avatar is drawn instead, with the same border width of 2 and the same white color as a
        // remote image.
        if(Utils.getImageFromServer(work.getImg()).equals("")){
            GlideUtils.loadCircleWithBorderResImage(context, R.mipmap.avatar, holder.musicCover, 2, Color.WHITE);
        }else{
            GlideUtils.loadCircleWithBorderImage(context, Utils.getImageFromServer(work.getImg()), holder.musicCover, 2, Color.WHITE);
        }

        holder.musicItem.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                String videoUrl = work.getVideo();
                // With no video, a toast is shown and no activity is started.
                if(work.getVideo() == null){
                    ToastUtils.getInstance().showShort("视频无法播放");
                    return;
                }
                // Paths containing "http" are used as they are; others get the base prefix, for
                // example "/v/a.mp4" becomes Constant.BASE_URL + "/v/a.mp4".
                if(!work.getVideo().contains("http")){
                    videoUrl = new StringBuilder(Constant.BASE_URL)
                            .append(work.getVideo()).toString();
                }
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, PlayVideoActivity2.class);
                intent.putExtra("vdUrl", videoUrl);
                // The bundle is empty, so vdUrl is the only value the player receives.
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UpnpHelper.inflateView(parent, R.layout.help_recycle_item,
                parent, false);
        context = view.getContext();
        database = MusicTeachApplication.getDatabase();
        User user =(User) SPUtil.getObject(context, "userInfo");
        // Requires a saved "userInfo" object, because getIsVip is called on it directly.
        isVip = user.getIsVip();
        MusicListViewHolder itemViewHolder = new MusicListViewHolder(view);
        return itemViewHolder;
    }

    public class MusicListViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout musicItem;
        private ImageView musicCover;
        private TextView musicTime, musicName, musicSize, musicAuthor, musicRemark, musicPlayForm, musicLabel;
        private TextView musicDemonstration,musicAccompaniment,musicChangpu,musicYuanchang,musicGangqinyin;
        private ImageView downImg, freeType;
        private LinearLayout  ll_down;

        public MusicListViewHolder(View itemView) {
            super(itemView);
            freeType=itemView.findViewById(R.id.music_money_flag);
            musicCover = itemView.findViewById(R.id.music_cover);
            musicName = itemView.findViewById(R.id.music_name);
            musicDemonstration = itemView.findViewById(R.id.music_demonstration);
            musicAccompaniment = itemView.findViewById(R.id.music_accompaniment);
            musicChangpu = itemView.findViewById(R.id.music_changpu);
            musicYuanchang = itemView.findViewById(R.id.music_yuanchang);
            musicGangqinyin = itemView.findViewById(R.id.music_gangqinyin);
            musicTime = itemView.findViewById(R.id.music_time);
            musicAuthor = itemView.findViewById(R.id.music_Author);
            musicSize = itemView.findViewById(R.id.music_size);
            downImg = itemView.findViewById(R.id.download);
            musicItem = itemView.findViewById(R.id.music_item);
            musicPlayForm = itemView.findViewById(R.id.music_play_form);
            musicRemark = itemView.findViewById(R.id.music_remark);
            ll_down = itemView.findViewById(R.id.ll_download);
            musicLabel = itemView.findViewById(R.id.music_label);

        }
    }


    private void startScrollingAnimation(TextView myTextView ) {
        // 设置TextView的selected为true，以开始跑马灯效果
        myTextView.setSelected(true);

        // 设置TextView的动画效果

        Animation animation = new TranslateAnimation(
                50, -50, // 从右到左滚动
                0, 0
        );
        // With a repeat count of 2 the slide runs three times, 15 seconds in all. Because of
        // RESTART, each pass jumps back to the +50 px start.
        animation.setDuration(5000); // 设置动画持续时间（5秒）
        animation.setRepeatCount(2); // 重复2次
        animation.setRepeatMode(Animation.RESTART); // 滚动到结尾后从头开始

        // 启动动画
        myTextView.startAnimation(animation);
    }
    private void stopScrollingAnimation(TextView myTextView) {
        // 停止TextView的滚动效果
        myTextView.setSelected(false);
        // Clearing the selected state stops the marquee, and clearAnimation cancels any running
        // translation. Together they undo both parts of startScrollingAnimation.
        myTextView.clearAnimation();
    }
}
