/*
 * Shows the works the signed-in user has downloaded in a four-column grid, with two tabs (platform
 * and user resources) and a search box. intiMusicList clears workList, the list handed to the
 * adapter, and queues a database query on a static single-thread executor. The result is posted
 * back to the UI thread, where workList is refilled in place and the adapter notified. Tab clicks
 * switch resType and reload with no search term, while the search button reuses the current
 * resType. onCreate must run first so database is set, and onCreateView wires the views before the
 * first load.
 */
package com.example.musicteaching.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.BaseFragment;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.adapter.MusicListAdapter;
import com.example.musicteaching.bean.DownloadWithWork;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.FragmentMusicLocalBinding;
import com.example.musicteaching.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MusicLocalFragment extends BaseFragment implements View.OnClickListener {
    private MusicListAdapter musicListAdapter;
    private RecyclerView localMusicRecycle;
    public TextView platform_btn, user_btn;
    private static final String TITLE = "";
    private String title = "";
    private List<Work> workList = new ArrayList<>();
    private FragmentMusicLocalBinding binding;
    private Context context;
    public MusicTeachDatabase database;
    public TextView searchEditText;
    public ImageView searchBtn;
    // 1是平台资源，2是用户资源
    private int resType = 1;
    /**
     * Static, so every instance of this fragment shares one worker thread. Queries run one at a
     * time in submission order and post their results to the UI thread in that same order, so the
     * last requested tab or search is the one left on screen.
     */
    private static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor();

    public MusicLocalFragment() {
        // Required empty public constructor
    }

    public MusicLocalFragment(Context context) {
        this.context = context;
    }

    /**
     * Always resets to the platform tab with no search term. It is called from both onCreateView
     * and onResume, so the first display runs the query twice, and returning to the fragment
     * reloads the platform list unfiltered even if the user tab was active.
     */
    private void initData() {
        resType = 1;
        intiMusicList(1, null);
    }

    private void intiView() {
        localMusicRecycle = binding.localMusicRecycle;
        platform_btn = binding.platformResBtn;
        user_btn = binding.userResBtn;
        searchEditText = binding.homeSearchEditText;
        searchBtn = binding.homeSearchButton;
        musicListAdapter = new MusicListAdapter(workList, Constant.myLocalWork, new MusicListAdapter.IworkListener() {
            @Override
            public void deleteItem(int position) {

            }

            @Override
            public void downLoadItem(int position) {

            }
        });
        localMusicRecycle.setAdapter(musicListAdapter);
        localMusicRecycle.setLayoutManager(new GridLayoutManager(getContext(), 4));
        platform_btn.setOnClickListener(this);
        user_btn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
    }

    /**
     * Stores param1 in the arguments so onCreate can read it back into title; the context is kept
     * on the instance, not in the bundle.
     */
    public static MusicLocalFragment newInstance(String param1, Context context) {
        MusicLocalFragment fragment = new MusicLocalFragment(context);
        Bundle args = new Bundle();
        args.putString(TITLE, param1);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * type 1 queries platform downloads and any other value queries the user's own downloads;
     * searchValue goes straight to the DAO and may be null. The list is cleared at once, so the
     * grid stays empty until the query posts back, and stays empty for good if no database or
     * stored user with an id is found.
     */
    public void intiMusicList(int type, String searchValue) {
        if (getActivity() == null) {
            return;
        }
        workList.clear();
        final Activity activity = getActivity();


        // The database work runs on a shared single-thread executor so it stays off the main thread.
        // The UI refresh is posted back below.
        DB_EXECUTOR.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the worker thread; requireNonNull cannot fail here because
                        // activity was null-checked before it was captured.
                        User user = (User) SPUtil.getObject(Objects.requireNonNull(activity), "userInfo");
                        List<Work> musicWorks = new ArrayList<>();
                        if (database == null) {
                            return;
                        }
                        if (user == null || user.getUserId() == null) {
                            return;
                        }
                        if (type == 1) {
                            List<DownloadWithWork> downloadWithWorkViewModels = database.workUserDownloadDao().getDownloadsForUserWithPlatform(user.getUserId(), 1, searchValue);
                            for (DownloadWithWork downloadWithWorkViewModel : downloadWithWorkViewModels) {
                                Log.e("查询数据库", downloadWithWorkViewModel.work.getWorkName());
                                musicWorks.add(downloadWithWorkViewModel.work);
                            }
                        } else {
                            List<DownloadWithWork> downloadWithWorkViewModels = database.workUserDownloadDao().getDownloadsForUserWithUser(user.getUserId(), 1, searchValue);
                            // 在这里处理查询结果
                            for (DownloadWithWork downloadWithWorkViewModel : downloadWithWorkViewModels) {
                                musicWorks.add(downloadWithWorkViewModel.work);
                            }
                        }

                        // Replaced on the UI thread, then the adapter is notified there so the
                        // view reads the new contents.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                workList.clear();
                                workList.addAll(musicWorks);
                                musicListAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
        );

        // Tab styling is applied synchronously, before the query finishes. A type other than 1 or
        // 2 leaves both tabs unchanged, although it still runs the user query.
        if (type == 1) {
            platform_btn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_select_bg));
            platform_btn.setTextColor(getResources().getColor(R.color.font_black));
            user_btn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            user_btn.setTextColor(getResources().getColor(R.color.white));

        } else if (type == 2) {
            platform_btn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_unselect_bg));
            platform_btn.setTextColor(getResources().getColor(R.color.white));
            user_btn.setBackground(getResources().getDrawable(R.drawable.online_search_music_list_tab_select_bg));
            user_btn.setTextColor(getResources().getColor(R.color.font_black));
        }
        // Runs right after the clear rather than after the query, so at this point it renders the
        // emptied list.
        musicListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Reloads with no search term and empties the search box. resType is set after the call,
        // which works because intiMusicList takes the type as an argument.
        if (id == R.id.platform_res_btn) {
            intiMusicList(1, null);
            //清空
            searchEditText.setText("");
            resType = 1;
        } else if (id == R.id.user_res_btn) {
            intiMusicList(2, null);
            searchEditText.setText("");

            resType = 2;
        } else if (id == R.id.home_search_button) {
            // The typed text is passed even when empty, and it applies to whichever tab resType
            // marks as active.
            String s = searchEditText.getText().toString();
            intiMusicList(resType, s);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
        }
        // database is fetched here, before onCreateView triggers the first query that needs it.
        database = MusicTeachApplication.getDatabase();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMusicLocalBinding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();
        intiView();
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
