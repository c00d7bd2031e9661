/*
 * Browses the server's catalogue of works: a list of work types, a three-column grid of works for
 * the selected type, and tabs choosing platform (resType 1) or user (resType 2) resources, plus a
 * search box and a button that opens the request screen. initMusicType styles the tabs and fills
 * onLineTypeList, either from the server for platform resources or from a fixed local list for
 * user resources, then selects the first type and calls intiMusicList. intiMusicList requests that
 * type's works and, on a worker thread, marks each one with local file paths and a downloaded flag
 * taken from the local database. It then swaps the results into workList on the UI thread.
 * initRecommendMusicList does the same enrichment for the top-works list behind
 * musicListSearchAdapter, and initView must run before initData because every later step uses the
 * views and adapters it creates.
 */
package com.example.musicteaching.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.BaseFragment;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.RequestOnlineActivity;
import com.example.musicteaching.adapter.MusicListAdapter;
import com.example.musicteaching.adapter.MusicListSearchAdapter;
import com.example.musicteaching.adapter.MusicTypeAdapter;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkType;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.FragmentMusicOnlineBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.DownUtil;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MusicOnlineFragment extends BaseFragment implements View.OnClickListener {
    public MusicListAdapter musicListAdapter;
    public MusicListSearchAdapter musicListSearchAdapter;
    private MusicTypeAdapter musicTypeAdapter;
    private RecyclerView musicListRecycle;
    public TextView platform_btn, user_btn;
    private static final String TITLE = "";
    private String title = "";
    /**
     * workList, recommendWorkList and onLineTypeList are given to their adapters at construction.
     * They are only ever cleared and refilled, never reassigned, and each refill is followed by a
     * notify call.
     */
    private List<Work> workList = new ArrayList<>();
    private List<Work> recommendWorkList = new ArrayList<>();
    private List<WorkType> onLineTypeList = new ArrayList<>();
    private FragmentMusicOnlineBinding binding;
    /**
     * Null when the no-argument constructor is used; onCreateView fills it from getContext()
     * before the loads in this class read it.
     */
    private Context context;
    public MusicTeachDatabase database;

    // 1是平台资源，2是用户资源
    private int resType = 1;
    private int workTypeId = 0;

    public MusicOnlineFragment() {
        // Required empty public constructor
    }

    public MusicOnlineFragment(Context context) {
        this.context = context;
    }

    public EditText searchET;
    public ImageView searchBtn;

    /**
     * Fixed type list used for user resources instead of a server request. Display order by id is
     * 0, 3, 1, 2, 4, so the first entry, which initMusicType selects, has id "0".
     */
    private List<WorkType> getUserList() {
        List<WorkType> workList = new ArrayList<>();

        WorkType workType2 = new WorkType();
        workType2.setId("0");
        workType2.setWorkTypeName("动态谱");
        workList.add(workType2);

        WorkType workType3 = new WorkType();
        workType3.setId("3");
        workType3.setWorkTypeName("技巧谱");
        workList.add(workType3);


        WorkType workType0 = new WorkType();
        workType0.setId("1");
        workType0.setWorkTypeName("伴奏");
        workList.add(workType0);

        WorkType workType1 = new WorkType();
        workType1.setId("2");
        workType1.setWorkTypeName("示范");
        workList.add(workType1);


        WorkType workType = new WorkType();
        workType.setId("4");
        workType.setWorkTypeName("课程");
        workList.add(workType);

        return workList;
    }

    /**
     * Styles the tabs to match resType, then reloads the type list, and through it the works of
     * the first type.
     */
    private void initMusicType() {
        if  (resType == 1) {
            platform_btn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_select_bg));
            platform_btn.setTextColor(getResources().getColor(R.color.font_black));
            user_btn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            user_btn.setTextColor(getResources().getColor(R.color.white));

        } else if (resType == 2) {
            platform_btn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            platform_btn.setTextColor(getResources().getColor(R.color.white));
            user_btn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_select_bg));
            user_btn.setTextColor(getResources().getColor(R.color.font_black));
        }
        if (getActivity() == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();

        // The token is set on the RetrofitUtils instance before each request, and params carries
        // resType under the key userId.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        params.put("userId", resType);

        if (resType == 1) {
            ServerApi falApiService = RetrofitUtils.getInstance().create(ServerApi.class);
            AppPresenter.convert(getActivity(), falApiService.getOnlineTypeList(params), new Observer<ResponseBean<List<WorkType>>>() {
                @Override
                public void onNext(ResponseBean<List<WorkType>> responseBean) {
                    // A non-200 code or null data leaves the current types and works unchanged,
                    // and shows no message.
                    List<WorkType> resWorkList = responseBean.data;
                    if (responseBean.getCode() == 200) {
                        if (resWorkList == null) {
                            return;
                        }

                        // The worker thread only looks up the activity and then hops back to the
                        // UI thread. Calling shutdown right after execute lets the queued task
                        // finish before the thread ends, so each response creates and disposes one
                        // executor.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity activity = getActivity();
                                        if (activity == null) {
                                            return;
                                        }
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // An empty type list also clears the works grid,
                                                // since there is no type to load. Otherwise the
                                                // first type is selected and its works are requested
                                                // with no search term.
                                                onLineTypeList.clear();
                                                if (resWorkList.isEmpty()) {
                                                    workList.clear();
                                                    musicListAdapter.notifyDataSetChanged();
                                                } else {
                                                    onLineTypeList.addAll(resWorkList);
                                                    musicTypeAdapter.setSelectedPosition(0);
                                                    intiMusicList(onLineTypeList.get(0).getId(), "");
                                                }
                                                musicTypeAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                        );
                        executor.shutdown();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else {
            // User resources skip the network: the fixed list replaces the types, position 0 is
            // selected after the notify, and the first type's works are loaded.
            onLineTypeList.clear();
            onLineTypeList.addAll(getUserList());
            musicTypeAdapter.notifyDataSetChanged();
            musicTypeAdapter.setSelectedPosition(0);
            intiMusicList(onLineTypeList.get(0).getId(), "");
        }
    }

    /**
     * Fetches the top works and enriches each one on a worker thread, then replaces
     * recommendWorkList on the UI thread.
     */
    private void initRecommendMusicList() {

        HashMap<String, Object> params = new HashMap<>();

        RetrofitUtils.getInstance().setAuthToken(getToken());
        ServerApi falApiService = RetrofitUtils.getInstance().create(ServerApi.class);

        AppPresenter.convert(getActivity(), falApiService.getWorkTopList(params), new Observer<ResponseBean<List<Work>>>() {
            @Override
            public void onNext(ResponseBean<List<Work>> responseBean) {
                List<Work> resWorkList = responseBean.data;
                if (responseBean.getCode() == 200) {
                    if (resWorkList == null) {
                        return;
                    }

                    for (int i = 0; i < resWorkList.size(); ++i) {
                        LogUtils.error("resWorkList" + resWorkList.get(i).getWorkName() + resWorkList.get(i).getIsBuy() + resWorkList.get(i).getIsFree());
                    }

                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    for (Work work : resWorkList) {
                                        // Looked up by workId. Only when a local row exists and is
                                        // marked downloaded are its paths copied and id
                                        // overwritten from workId; otherwise the per-user lookup
                                        // below uses the id as received.
                                        List<Work> musicItems = database.musicVideoDao().getMusicVideoById(new String[]{String.valueOf(work.getWorkId())});
                                        if (musicItems.size() > 0 && musicItems.get(0).getIsDownload() == 1) {
                                            work.setId(String.valueOf(work.getWorkId()));
                                            work.setOriginalLocalPath(musicItems.get(0).getOriginalLocalPath());
                                            work.setAccompanimentLocalPath(musicItems.get(0).getAccompanimentLocalPath());
                                        }
                                        // Read once per work. Without a stored user, no work gets
                                        // the per-user downloaded flag, though local paths are
                                        // still copied.
                                        User user = (User) SPUtil.getObject(context, "userInfo");
                                        if (user != null) {
                                            List<WorkUserDownloadTable> workUserDownloadTables = database.workUserDownloadDao().selectByWorkIdAndUserId(work.getId(), String.valueOf(user.getUserId()));
                                            if (workUserDownloadTables != null && workUserDownloadTables.size() > 0) {
                                                work.setIsDownload(1);
                                            }
                                        }

                                    }

                                    Activity activity = getActivity();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            recommendWorkList.clear();
                                            recommendWorkList.addAll(resWorkList);
                                            musicListSearchAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                    );
                    executor.shutdown();
                } else {
                    // Non-200 responses show the server's message, and recommendWorkList keeps its
                    // previous contents.
                    ToastUtils.getInstance().showShort(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.getInstance().showShort(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Stores param1 in the arguments for onCreate to read back into title; the context is kept on
     * the instance, not in the bundle.
     */
    public static MusicOnlineFragment newInstance(String param1, Context context) {
        MusicOnlineFragment fragment = new MusicOnlineFragment(context);
        Bundle args = new Bundle();
        args.putString(TITLE, param1);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only loads types; the works follow from the type that initMusicType selects.
     */
    public void initData() {
        initMusicType();
    }

    public void initView() {
        musicListRecycle = binding.onlineMusicRecycle;
        platform_btn = binding.platformResBtn;
        user_btn = binding.userResBtn;
        searchET = binding.homeSearchEditText;
        searchBtn = binding.homeSearchButton;
        searchBtn.setOnClickListener(this);
        binding.tvGoRequestMusics.setOnClickListener(this);

        musicListAdapter = new MusicListAdapter(workList, 1, new MusicListAdapter.IworkListener() {
            @Override
            public void deleteItem(int position) {

            }

            @Override
            public void downLoadItem(int position) {
                // Downloads the tapped work through DownUtil, which is also given the database. On
                // success the adapter is told through setDownload, and only that cell is rebound.
                DownUtil.requestPermission(getActivity(), workList.get(position), database, new DownUtil.IDownLoad() {
                    @Override
                    public void success() {
                        musicListAdapter.setDownload();
                        musicListAdapter.notifyItemChanged(position);
                    }
                });
            }
        });
        musicListRecycle.setAdapter(musicListAdapter);
        // With no item animator, notifyItemChanged rebinds the cell without the default change
        // animation.
        musicListRecycle.setItemAnimator(null);
        musicListRecycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        platform_btn.setOnClickListener(this);
        user_btn.setOnClickListener(this);
        musicListSearchAdapter = new MusicListSearchAdapter(recommendWorkList);

        // Tapping a type loads its works with an empty search term; resType at that moment decides
        // which source is queried.
        musicTypeAdapter = new MusicTypeAdapter(onLineTypeList, 1, new MusicTypeAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClicked(int position) {
                intiMusicList(onLineTypeList.get(position).getId(), "");
            }
        });
        binding.rvMusicType.setAdapter(musicTypeAdapter);
        binding.rvMusicType.setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    /**
     * typeId and searchValue must be non-null, because searchValue.isEmpty() is called
     * unconditionally; callers pass "" for no search. The grid is shown and the no-data view
     * hidden before the checks, so a missing user or detached activity returns without loading and
     * leaves the previous works visible.
     */
    public void intiMusicList(String typeId, String searchValue) {
        binding.onlineMusicRecycle.setVisibility(View.VISIBLE);
        binding.llNoData.setVisibility(View.GONE);
        User user = (User) SPUtil.getObject(context, "userInfo");
        if (user == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // Both resource types send the same keys, sourceType from resType and workTypeId from
        // typeId, and both show the search bar. searchValue is added only when it is non-empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("sourceType", resType);
        if (resType == 1) {
            binding.onlineSearchLinear.setVisibility(View.VISIBLE);
            params.put("workTypeId", typeId);

        } else {
            params.put("workTypeId",typeId);
            binding.onlineSearchLinear.setVisibility(View.VISIBLE);
        }

        if (!searchValue.isEmpty()) {
            params.put("searchValue", searchValue);
        }

        RetrofitUtils.getInstance().setAuthToken(getToken());
        ServerApi falApiService = RetrofitUtils.getInstance().create(ServerApi.class);
        AppPresenter.convert(getActivity(), falApiService.getWorkList(params), new Observer<ResponseBean<List<Work>>>() {
            @Override
            public void onNext(ResponseBean<List<Work>> responseBean) {
                List<Work> resWorkList = responseBean.data;
                if (responseBean.getCode() == 200) {
                    if (resWorkList == null) {
                        return;
                    }

                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            for (Work work : resWorkList) {
                                // Looked up by the work's id. Local paths are copied only when the
                                // row is marked downloaded, and separately a per-user download row
                                // sets the downloaded flag. The Work objects from the response are
                                // mutated here before they reach the UI thread.
                                List<Work> musicItems = database.musicVideoDao().getMusicVideoById(new String[]{work.getId()});
                                if (musicItems != null && !musicItems.isEmpty() && musicItems.get(0).getIsDownload() == 1) {
                                    work.setOriginalLocalPath(musicItems.get(0).getOriginalLocalPath());
                                    work.setAccompanimentLocalPath(musicItems.get(0).getAccompanimentLocalPath());
                                }
                                List<WorkUserDownloadTable> workUserDownloadTables = database.workUserDownloadDao().selectByWorkIdAndUserId(work.getId(), String.valueOf(user.getUserId()));
                                if (workUserDownloadTables != null && !workUserDownloadTables.isEmpty()) {
                                    work.setIsDownload(1);
                                }
                            }

                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    workList.clear();
                                    workList.addAll(resWorkList);
                                    musicListAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                    executor.shutdown();

                    // This check runs as soon as the task is queued, not after it finishes. An
                    // empty response hides the grid and shows the no-data view, and the next call
                    // restores both at its start.
                    if (resWorkList.isEmpty()) {
                        binding.onlineMusicRecycle.setVisibility(View.INVISIBLE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtils.getInstance().showShort(responseBean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.getInstance().showShort(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });

        // Runs when the request is issued, before any response arrives, so it only re-renders the
        // current contents of workList.
        musicListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            // resType is set first because initMusicType and intiMusicList both read it; the call
            // then reloads types and works, and the search box is cleared.
            case R.id.platform_res_btn:
                resType = 1;
                initMusicType();
                searchET.setText("");
                break;
            case R.id.user_res_btn:
                resType = 2;
                initMusicType();
                searchET.setText("");
                break;
            case R.id.home_search_button:
                // An empty box only shows a prompt. Otherwise the typed text is sent with an empty
                // type id, within the current resType.
                if (searchET.getText().toString().isEmpty()) {

                    showToast("请输入关键词");
                    return;
                }

                intiMusicList("", searchET.getText().toString());
                break;
            case R.id.tv_go_request_musics:
                Intent intent = new Intent(requireActivity(), RequestOnlineActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMusicOnlineBinding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();
        // database and the fallback context are set here rather than in onCreate, before initView
        // and initData use them.
        database = MusicTeachApplication.getDatabase();
        if (context == null) {
            context = getContext();
        }
        initView();
        initData();
        return rootView;
    }
}
