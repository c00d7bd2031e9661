/*
 * Shows one teacher's works. The author passed in the intent fills the header, and a request loads
 * that author's category tabs for the selected work type. Picking a tab, a type button or a search
 * then loads the matching works into a three-column grid. getTeacherType feeds initMusicList by
 * choosing the first returned category, and both must run after initView because their callbacks
 * notify the adapters it creates. Each initMusicList call bumps loadGeneration so only the newest
 * request updates workList, and local lookups run on a single background thread that onDestroy
 * shuts down.
 */
package com.example.musicteaching.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.adapter.MusicListAdapter;
import com.example.musicteaching.adapter.MusicListAdapter3;
import com.example.musicteaching.adapter.TeacherTypeTabButtonAdapter;
import com.example.musicteaching.bean.Author;
import com.example.musicteaching.bean.MainTabButton;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.ActivityTeacherNewMusicBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.DownUtil;
import com.example.musicteaching.utils.GlideUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TeacherMusicActivity extends BaseActivity implements TeacherTypeTabButtonAdapter.OnButtonClickListener, View.OnClickListener, MusicListAdapter.IworkListener {
    public RecyclerView teacherMusicTypeRecycle,teacherMusicRecycle;
    public ImageView backBtn;
    private TextView videoBtn,musicBtn,wordBtn;
    private EditText searchText;
    private ImageView searchBtn;
    private TextView authorNameTv,authorInfoTv;
    private ImageView authorImage;
    private Context context;
    /**
     * Backing list shared with the tab adapter; it is changed in place and never replaced, so the
     * adapter keeps seeing the same list.
     */
    public List<MainTabButton> typeBtnList=new ArrayList<>();
    /**
     * Same in-place rule for the grid adapter; downLoadItem indexes it with the adapter's
     * position.
     */
    public List<Work> workList=new ArrayList<>();
    private TeacherTypeTabButtonAdapter teacherTypeTabButtonAdapter;
    private MusicListAdapter3 musicListAdapter;
    /**
     * 0 selects the video button, 1 the word button and 2 the music button, as both the
     * highlighting in initMusicList and the switch in onClick show.
     */
    private int currentWorkType=0;
    /**
     * Category id sent with every list request; it stays empty until the first category response
     * arrives.
     */
    private String currentTeacherTypeId="";
    private Author author;
    public  MusicTeachDatabase database;
    private ActivityTeacherNewMusicBinding binding;
    /**
     * A single thread, so database enrichment of successive responses runs in submission order; it
     * is shut down in onDestroy.
     */
    private final ExecutorService workExecutor = Executors.newSingleThreadExecutor();
    /**
     * Incremented by each initMusicList call; a response whose captured value no longer equals it
     * belongs to a superseded request and is dropped.
     */
    private int loadGeneration=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherNewMusicBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context=this;
        // Read before initView and initData, which use author for the header and for the request
        // parameters.
        author=(Author)getIntent().getExtras().getSerializable("author");
        database= MusicTeachApplication.getDatabase();
        // Order matters: initView creates the adapters that initData's network callbacks notify.
        initView();
        initData();
    }


    private void getTeacherType() {
        Map<String, Object> params = new HashMap<>();
        // The token is set on the shared Retrofit instance before the API is created, so this
        // request carries the current login.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        ServerApi api = RetrofitUtils.getInstance().create(ServerApi.class);
        params.put("workType",currentWorkType);
        params.put("authorId",author.getId());
        AppPresenter.convert(this, api.getTeacherTypeList(params), new Observer<ResponseBean<List<MainTabButton>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<List<MainTabButton>> response) {
                List<MainTabButton> resBtnList=response.data;
                // Cleared here but refilled only inside the posted Runnable, so the tab list is
                // empty between the two steps.
                typeBtnList.clear();
                if(response.getCode()==200){
                    if(resBtnList!=null){
                        if(!resBtnList.isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    typeBtnList.addAll(resBtnList);
                                    // The first category becomes active and its works load at
                                    // once; for example, categories [A, B] load A's works with no
                                    // search text.
                                    currentTeacherTypeId=typeBtnList.get(0).getId();
                                    initMusicList(currentTeacherTypeId,currentWorkType,"");
                                }
                            });
                        }else{
                            // Adds nothing; with an empty response the tabs stay cleared and no
                            // work list is requested.
                            typeBtnList.addAll(new ArrayList<MainTabButton>());
                        }
                    }
                    // Can run before the posted Runnable adds the items; initMusicList notifies
                    // the tab adapter again once the list is filled.
                    teacherTypeTabButtonAdapter.notifyDataSetChanged();
                }
                else{
                    // Non-200 codes show the server message and leave the tabs empty.
                    ToastUtils.getInstance().showShort(response.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {

            }

        });
    }
    private void initData() {
        //获取主题列表
        if(author!=null){
            authorNameTv.setText(author.getAuthorName());
            authorInfoTv.setText(author.getAuthorInfo());
            GlideUtils.loadImage(this, author.getGlobalImgUrl(), authorImage);
        }
        getTeacherType();
    }
    /**
     * Requests works for a category and work type, optionally filtered by search text, and updates
     * the type-button highlight whether or not the request succeeds.
     */
    private void initMusicList(String authorWorkTypeId,int workType,String searchValue){
        // Resets to the list view; the response handler switches to the no-data view when the
        // result is empty.
        binding.teacherMusicRecycle.setVisibility(View.VISIBLE);
        binding.llNoData.setVisibility(View.GONE);
        // Captured per call; for example, a tab tap raises the counter to 2 while request 1 is in
        // flight, so request 1's reply sees 1 != 2 and returns.
        final int gen=++loadGeneration;
        Map<String, Object> params = new HashMap<>();
        params.put("workType",workType);
        params.put("authorId",author.getId());
        params.put("hulusiTeacherWorkTypeId",authorWorkTypeId);
        // Empty text leaves searchValue out of the parameters entirely rather than sending an
        // empty filter.
        if(!searchValue.equals("")){
            params.put("searchValue",searchValue);
        }
        RetrofitUtils.getInstance().setAuthToken(getToken());
        ServerApi api = RetrofitUtils.getInstance().create(ServerApi.class);
       AppPresenter.convert(this, api.getTeacherTypeSearchList(params), new Observer<ResponseBean<List<Work>>>() {
           @Override
           public void onSubscribe(Disposable d) {

           }

           @Override
           public void onNext(ResponseBean<List<Work>> response) {
               // The isShutdown check keeps execute from being called after onDestroy, since a
               // shut-down executor rejects new tasks.
               if(gen!=loadGeneration||workExecutor.isShutdown()){
                   return;
               }
               List<Work> resWorkList=response.data;
               if(response.getCode()==200){
                   if(resWorkList!=null){
                       // 在后台线程中补全本地下载路径和当前用户的下载状态
                       workExecutor.execute(()->{
                           for(Work w:resWorkList){
                               // A work stored locally as downloaded lends its local original and
                               // accompaniment paths to the server copy.
                               List<Work> sel=database.musicVideoDao().getMusicVideoById(w.getId());
                               if(sel.size()>0&&sel.get(0).getIsDownload()==1){
                                   w.setOriginalLocalPath(sel.get(0).getOriginalLocalPath());
                                   w.setAccompanimentLocalPath(sel.get(0).getAccompanimentLocalPath());
                               }
                               // Read for each work; with no stored user the per-user check is
                               // skipped, and isDownload keeps the server's value.
                               User u=(User) SPUtil.getObject(context,"userInfo");
                               if(u!=null){
                                   List<WorkUserDownloadTable> selTemp=  database.workUserDownloadDao().selectByWorkIdAndUserId(w.getId(),String.valueOf(u.getUserId()));
                                   if(selTemp!=null&&selTemp.size()>0){
                                       // A row in the per-user download table marks the work
                                       // downloaded for this user even when the local work row
                                       // lacks the flag.
                                       w.setIsDownload(1);
                                   }
                               }
                           }
                           runOnUiThread(()->{
                               // Checked again because another request may have started while the
                               // background lookups ran.
                               if(gen!=loadGeneration){
                                   return;
                               }
                               // Replaced in place on the UI thread so the adapter's list
                               // reference stays valid.
                               workList.clear();
                               workList.addAll(resWorkList);
                               musicListAdapter.notifyDataSetChanged();
                           });
                       });
                       // The no-data view appears at once here, while the empty list itself is
                       // applied later by the background task.
                       if(resWorkList.isEmpty()){
                           binding.teacherMusicRecycle.setVisibility(View.INVISIBLE);
                           binding.llNoData.setVisibility(View.VISIBLE);
                       }
                       // Set again on every successful response; the link opens
                       // RequestOnlineActivity.
                       binding.tvGoRequestMusics.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               Intent intent=new Intent(TeacherMusicActivity.this, RequestOnlineActivity.class);
                               startActivity(intent);
                           }
                       });
                   }
               }
               else{
                   ToastUtils.getInstance().showShort(response.getMsg());
               }
           }

           @Override
           public void onError(Throwable e) {

           }

           @Override
           public void onComplete() {

           }
       });
        // The highlight follows workType: 0 selects videoBtn, 1 wordBtn and 2 musicBtn, and any
        // other value leaves the buttons unchanged.
        if(workType==0){
            videoBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_select_bg));
            videoBtn.setTextColor(getResources().getColor(R.color.font_black));
            musicBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            musicBtn.setTextColor(getResources().getColor(R.color.white));
            wordBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            wordBtn.setTextColor(getResources().getColor(R.color.white));
        }else if(workType==1){
            videoBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            videoBtn.setTextColor(getResources().getColor(R.color.white));
            musicBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            musicBtn.setTextColor(getResources().getColor(R.color.white));
            wordBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_select_bg));
            wordBtn.setTextColor(getResources().getColor(R.color.font_black));
        }else if(workType==2){
            videoBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            videoBtn.setTextColor(getResources().getColor(R.color.white));
            musicBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_select_bg));
            musicBtn.setTextColor(getResources().getColor(R.color.font_black));
            wordBtn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            wordBtn.setTextColor(getResources().getColor(R.color.white));
        }
        // When reached from getTeacherType's Runnable, this refreshes the tabs after the addAll
        // there has run.
        teacherTypeTabButtonAdapter.notifyDataSetChanged();
    }
    private void initView() {
        teacherMusicRecycle=binding.teacherMusicRecycle;
        teacherMusicTypeRecycle=binding.teacherTypeButtonRecyclerView;
        backBtn=binding.backBtn;
        videoBtn=binding.videoResBtn;
        musicBtn=binding.musicResBtn;
        wordBtn=binding.wordResBtn;
        backBtn.setOnClickListener(this);
        videoBtn.setOnClickListener(this);
        musicBtn.setOnClickListener(this);
        wordBtn.setOnClickListener(this);
        searchText=binding.homeSearchEditText;
        searchBtn=binding.homeSearchButton;
        searchBtn.setOnClickListener(this);
        authorNameTv=binding.teacherName;
        authorInfoTv=binding.teacherInfo;
        authorImage=binding.teacherAvatar;
        // The activity is the listener for both adapters: the tab adapter calls onButtonClicked,
        // and the grid adapter calls downLoadItem and deleteItem.
        teacherTypeTabButtonAdapter=new TeacherTypeTabButtonAdapter(typeBtnList,this);
        teacherMusicTypeRecycle.setAdapter(teacherTypeTabButtonAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        teacherMusicTypeRecycle.setLayoutManager(linearLayoutManager);
        musicListAdapter = new MusicListAdapter3(workList,4,this);
        teacherMusicRecycle.setAdapter(musicListAdapter);
        // With no item animator, notifyItemChanged after a download redraws the cell without the
        // default change animation.
        teacherMusicRecycle.setItemAnimator(null);
        teacherMusicRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
    }
    @Override
    public void onButtonClicked(int position) {
        // position indexes typeBtnList, the list the tab adapter was built on.
        currentTeacherTypeId=typeBtnList.get(position).getId();
        initMusicList(currentTeacherTypeId,currentWorkType,"");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.video_res_btn:{
                // Changing the type reloads the categories. The load started right away still uses
                // the old category id, and once categories arrive the load from getTeacherType's
                // callback supersedes it through loadGeneration.
                currentWorkType=0;
               getTeacherType();
                initMusicList(currentTeacherTypeId,currentWorkType,"");
                break;
            }
            case R.id.word_res_btn:{
                currentWorkType=1;
                getTeacherType();
                initMusicList(currentTeacherTypeId,currentWorkType,"");
                break;
            }
            case R.id.music_res_btn:{
                currentWorkType=2;
                getTeacherType();
                initMusicList(currentTeacherTypeId,currentWorkType,"");
                break;
            }
            case R.id.home_search_button:{
                //开始搜索
                String searchValue=searchText.getText().toString();
                initMusicList(currentTeacherTypeId,currentWorkType,searchValue);
                break;
            }
        }
    }

    @Override
    public void deleteItem(int index) {

    }

    @Override
    public void onDestroy() {
        // Shut down before super, so responses still in flight see isShutdown and stop submitting
        // lookups.
        workExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void downLoadItem(int index) {
        // The work is taken from workList by grid position; on success the adapter's download
        // state is set and only that cell is rebound.
        DownUtil.requestPermission(this, workList.get(index),database, new DownUtil.IDownLoad() {
            @Override
            public void success() {
                musicListAdapter.setDownload();
                musicListAdapter.notifyItemChanged(index);
            }
        });
    }
}
