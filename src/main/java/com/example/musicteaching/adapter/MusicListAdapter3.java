/*
 * Shows a list of Work items as RecyclerView rows: name, author, size or a collect icon, duration,
 * avatar, playing form, remark, label, a free badge and labels for the audio variants present. The
 * viewType given to the constructor sets the row mode. In mode 3 the icon removes the work from
 * the server-side collection, and in mode 2 the download icon is hidden. Tapping a row opens a
 * video player or a document or image viewer, chosen by work type and file extension. Tapping the
 * download area calls the listener only for free, usable or bought works. context, database and
 * isVip are filled in onCreateViewHolder, so binding and server calls need a view created first.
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

import java.util.ArrayList;
import java.util.List;

public class MusicListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the inflated view in onCreateViewHolder, so it is null before the first row
     * exists; delWorkToCollect casts it to Activity.
     */
    private Context context;
    /**
     * One flag shared by all rows; each download click overwrites it before reading it.
     */
    private Boolean workUseFlag = false;
    private List<Work> workList;
    /**
     * Only downLoadItem is called on this listener, with the bound row position.
     */
    private MusicListAdapter.IworkListener listener;
    /**
     * Assigned on each view creation but not read in this adapter.
     */
    public MusicTeachDatabase database;
    /**
     * Row mode, separate from the viewType parameter RecyclerView passes to onCreateViewHolder;
     * the code checks the values 2 and 3.
     */
    private int viewType;
    /**
     * Reloaded from the saved user info on each view creation and only used in a log line here.
     */
    private Boolean isVip=false;
    /**
     * Stays false until setDownload is called, and nothing resets it.
     */
    private boolean isDow=false;

    /**
     * The list is stored as given, so getItemCount follows later changes to it; it must not be
     * null.
     */
    public MusicListAdapter3(List<Work> workList, int viewType, MusicListAdapter.IworkListener listener) {
        this.workList = workList;
        this.viewType = viewType;
        this.listener = listener;
    }


    /**
     * Sets the saved token on the shared RetrofitUtils singleton before creating the API, so the
     * delete request carries it; the request runs through AppPresenter with the context cast to
     * Activity.
     */
    private void delWorkToCollect(String id) {
        String token = getToken();
        RetrofitUtils.getInstance().setAuthToken(token);
        RetrofitUtils instance = RetrofitUtils.getInstance();
        ServerApi api = instance.create(ServerApi.class);
        AppPresenter.convert((Activity) context, api.delCollectWork(id), new Observer<ResponseBean<Work>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBean<Work> workResponseBean) {
                // Only code 200 sends the collect broadcast; the server message is toasted for any
                // code, and errors are ignored.
                if (workResponseBean.getCode() == 200) {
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

    public class MusicListViewHolder extends RecyclerView.ViewHolder {
        private ImageView musicCover, freeType, downImg;
        private TextView musicName, musicDemonstration, musicAccompaniment, musicChangpu, musicYuanchang, musicGangqinyin, musicTime, musicAuthor,
                musicSize,musicRemark,musicPlayForm,musicLabel;
        private RelativeLayout musicItem;

        private LinearLayout ll_down;

        public MusicListViewHolder(View itemView) {
            super(itemView);
            this.freeType = itemView.findViewById(R.id.music_money_flag);
            this.musicCover = itemView.findViewById(R.id.music_cover);
            this.musicName = itemView.findViewById(R.id.music_name);
            this.musicDemonstration = itemView.findViewById(R.id.music_demonstration);
            this.musicAccompaniment = itemView.findViewById(R.id.music_accompaniment);
            this.musicChangpu = itemView.findViewById(R.id.music_changpu);
            this.musicYuanchang = itemView.findViewById(R.id.music_yuanchang);
            this.musicGangqinyin = itemView.findViewById(R.id.music_gangqinyin);
            this.musicTime = itemView.findViewById(R.id.music_time);
            this.musicAuthor = itemView.findViewById(R.id.music_Author);
            this.musicSize = itemView.findViewById(R.id.music_size);
            this.downImg = itemView.findViewById(R.id.download);
            this.musicItem = itemView.findViewById(R.id.music_item);
            this.musicPlayForm=itemView.findViewById(R.id.music_play_form);
            this.musicRemark=itemView.findViewById(R.id.music_remark);
            this.ll_down=itemView.findViewById(R.id.ll_download3);
            this.musicLabel=itemView.findViewById(R.id.music_label);

        }
    }


    @Override
    public int getItemCount() {
        return workList.size();
    }

    /**
     * Returns an empty string when no token is saved; it needs context, which is set in
     * onCreateViewHolder.
     */
    public String getToken() {
        return (String) SPUtil.get(context, "token", "");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {

        Work work = workList.get(position);

        MusicListViewHolder holder = (MusicListViewHolder) holder1;
        holder.musicName.setText(work.getWorkName());
        holder.musicName.setSelected(true);
        holder.musicAuthor.setText(work.getAuthorName());
        // Mode 3 clears the size and shows the collect image; other modes show the size converted
        // by Utils.convertSizeToMb with an "M" suffix and the download image.
        if (viewType != 3) {
            holder.musicSize.setText(Utils.convertSizeToMb(work.getSumOfALlFileSize()) + "M");
            holder.downImg.setImageResource(R.mipmap.download);
        } else {
            holder.musicSize.setText("");
            holder.downImg.setImageResource(R.mipmap.collect_start);
        }

        // Order matters: mode 2 or an already downloaded work hides the icon, then mode 3 forces
        // it visible, because there it is the remove button. Example: viewType 3 with isDownload 1
        // ends VISIBLE.
        if (viewType == 2 || work.getIsDownload() == 1) {
            holder.downImg.setVisibility(View.INVISIBLE);

        } else {
            holder.downImg.setVisibility(View.VISIBLE);
        }

        if(viewType == 3 ){
            holder.downImg.setVisibility(View.VISIBLE);
        }

        // A null video time is shown as 0 seconds.
        holder.musicTime.setText("时长：" + Utils.convertSecondToFormat(work.getVideoTime() == null ? 0 : work.getVideoTime()));


        // An empty server image URL falls back to the bundled avatar; both branches draw a white
        // 2f border.
        if (Utils.getImageFromServer(work.getAvatarUrl()).equals("")) {
            GlideUtils.loadCircleWithBorderResImage(context, R.mipmap.avatar, holder.musicCover, 2f, Color.WHITE);
        } else {
            GlideUtils.loadCircleWithBorderImage(context, Utils.getImageFromServer(work.getAvatarUrl()), holder.musicCover, 2f, Color.WHITE);
        }



        Log.e("名师作品列表","getPlayingFormName== "+work.getPlayingFormName()+"getRemark== "+work.getRemark()+"getLabel==="+work.getLabel());
        // Each branch sets visibility explicitly because recycled holders keep the state of the
        // row bound before.
        if(work.getPlayingFormName()!=null){
            holder.musicPlayForm.setVisibility(View.VISIBLE);
            holder.musicPlayForm.setText(work.getPlayingFormName());
        }else {
            holder.musicPlayForm.setVisibility(View.GONE);
        }
        holder.musicRemark.setText(work.getRemark());
        holder.musicLabel.setText(work.getLabel());
        //禁用下载
        if(isDow && work.getIsDownload() == 1){
            // Runs after the mode checks, so once setDownload was called a downloaded work has its
            // download area disabled, its icon hidden and its size replaced, even in mode 3; the
            // else branch re-enables the area for recycled rows.
            holder.ll_down.setEnabled(false);
            holder.downImg.setVisibility(View.INVISIBLE);
            holder.musicSize.setText("已下载");
        }else {
            holder.ll_down.setEnabled(true);
        }


        Log.e("获取卡号状态2",""+work.getCardName()+"是否vip "+isVip+" free "+work.getIsFree()+" getUseFlag "+ work.getUseFlag()+" getIsBuy  "+work.getIsBuy());

        // Badge shown when any one of the free, use or buy flags is 1; the same test decides
        // playback and download below.
        if (work.getIsFree() == 1 || work.getUseFlag() == 1 || work.getIsBuy() == 1) {
            holder.freeType.setImageResource(R.mipmap.free_flag);
        } else {
            holder.freeType.setImageDrawable(null);
        }

        // The count type picks the labels: 1 shows accompaniment only, 2 demonstration only, 3
        // both, and any other value neither.
        switch (work.getMusicCountType()){
            case 1:
                holder.musicAccompaniment.setVisibility(View.VISIBLE);
                holder.musicDemonstration.setVisibility(View.GONE);
                break;
            case 2:
                holder.musicAccompaniment.setVisibility(View.GONE);
                holder.musicDemonstration.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.musicAccompaniment.setVisibility(View.VISIBLE);
                holder.musicDemonstration.setVisibility(View.VISIBLE);
                break;
            default:
                holder.musicAccompaniment.setVisibility(View.GONE);
                holder.musicDemonstration.setVisibility(View.GONE);
        }

       // A null or empty path hides that variant's label; these three checks are independent.
       if (work.getChangpuPath()==null||work.getChangpuPath().equals("")){
           holder.musicChangpu.setVisibility(View.GONE);
       }else {
           holder.musicChangpu.setVisibility(View.VISIBLE);
       }

        if (work.getYuanchangPath()==null||work.getYuanchangPath().equals("")){
            holder.musicYuanchang.setVisibility(View.GONE);
        }else {
            holder.musicYuanchang.setVisibility(View.VISIBLE);
        }

        if (work.getGangqinyinPath()==null||work.getGangqinyinPath().equals("")){
            holder.musicGangqinyin.setVisibility(View.GONE);
        }else {
            holder.musicGangqinyin.setVisibility(View.VISIBLE);
        }
        // For audio works, playing form 1 or 2 overrides the count-type choice above, so this step
        // must stay after the switch; other forms leave it as it was.
        if(work.getWorkType()!=null&& work.getWorkType()==Constant.typeAudio){
            if (work.getPlayingForm()!=null){
                if (work.getPlayingForm()==1){
                    holder.musicAccompaniment.setVisibility(View.VISIBLE);
                    holder.musicDemonstration.setVisibility(View.GONE);
                }else if (work.getPlayingForm()==2){
                    holder.musicAccompaniment.setVisibility(View.GONE);
                    holder.musicDemonstration.setVisibility(View.VISIBLE);
                }
            }
        }

        // A null work type maps to -1 and returns without starting anything; types 0 and 2 open
        // the video player, and type 1 picks a viewer from the file extension.
        holder.musicItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=null;
                Bundle bundle =null;
                switch (work.getWorkType() == null ? -1 : work.getWorkType().intValue()) {
                    case 0:
                    case 2://视频
                        bundle = new Bundle();
                        bundle.putSerializable("work", work);
                        Log.e("getWorkType",work.getPayType()+"");
                        // Wraps the list in an ArrayList, which is Serializable whatever list type
                        // the adapter was given.
                        bundle.putSerializable("workList", new ArrayList<>(workList));
                        intent = new Intent(context, PlayVideoActivity.class);
                        intent.putExtra("platformType", 1);
                        intent.putExtra("payType", work.getPayType());
                        // canPlay uses the same three-flag test as the free badge.
                        intent.putExtra("canPlay",getVideoStatus(work));
                        break;
                    case 1: //图文
                        bundle = new Bundle();
                        bundle.putString("url", work.getVideoUrl());
                        bundle.putString("title", work.getWorkName());
                        bundle.putInt("webViewType", 2);
                        bundle.putSerializable("work", work);
                        // Compared exactly as returned: "a.pdf" opens PdfViewActivity, "a.png"
                        // ImageViewActivity, and "a.mp3" goes to a system ACTION_VIEW intent in a
                        // new task.
                        String fileType = FileUtil.getFileExtension(work.getVideoUrl());
                        if (fileType.equals("pdf")) {
                            intent = new Intent(context, PdfViewActivity.class);
                        } else if (fileType.equals("doc") || fileType.equals("docx")) {
                            intent = new Intent(context, WebViewActivity.class);
                        } else if (fileType.equals("jpg") || fileType.equals("png")) {
                            intent = new Intent(context, ImageViewActivity.class);
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse(work.getVideoUrl());
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        }

                        break;
                    default:
                        return;
                }

                // The bundle is attached to every intent, including the ACTION_VIEW one.
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.ll_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("下载视频","111");
//              是不是免费的
                if (work.getIsFree() == 1 || work.getUseFlag() == 1 || work.getIsBuy() == 1) {
                    workUseFlag = true;
                } else {
                    workUseFlag = false;
                }
                if (workUseFlag) {
                    // Passes the position captured when the row was bound.
                    listener.downLoadItem(position);
                } else {
                    ToastUtils.getInstance().showShort("只有会员或购买才可下载");

                }
            }
        });


        holder.downImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon only acts in collect mode; in other modes clicking it does nothing.
                if (viewType == 3) {
                    delWorkToCollect(work.getId());
                }

            }
        });
    }

    /**
     * Returns true when any of free, use or buy equals 1, otherwise false.
     */
    private Boolean getVideoStatus(Work work) {
        //        有一个满足true
        //        free 等于1
        //        getUseFlag 等于1
        //        getIsBuy 等于1
        if(work.getIsFree() == 1 || work.getUseFlag() == 1 || work.getIsBuy() == 1){
            return true;
        }
        return false;
    }

    private void startScrollingAnimation(TextView textView) {
        // Selecting the view lets marquee text scroll, and the translation moves it from 50 px
        // right to 50 px left over 5 s, played three times in total with RESTART.
        textView.setSelected(true);
        Animation animation = new TranslateAnimation(50, -50, 0, 0);
        animation.setDuration(5000);
        animation.setRepeatCount(2);
        animation.setRepeatMode(Animation.RESTART);
        textView.startAnimation(animation);
    }

    // 停止文本滚动
    private void stopScrollingAnimation(TextView textView) {
        // Clears both the selection and the running animation, undoing the start method.
        textView.setSelected(false);
        textView.clearAnimation();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, since RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_music_recycle_item3, parent, false);
        context = view.getContext();
        database = MusicTeachApplication.getDatabase();
        // Casts saved userInfo to User and reads isVip, so a user object must already be saved.
        isVip= ((User) SPUtil.getObject(context, "userInfo")).getIsVip();
        return new MusicListViewHolder(view);
    }
    //下载按钮禁用
    public void setDownload(){
        // Does not notify the adapter, so only rows bound after this call show the disabled
        // download state.
        isDow=true;
    }
}
