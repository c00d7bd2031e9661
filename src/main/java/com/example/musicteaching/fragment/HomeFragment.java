/*
 * Runs the home screen: onCreateView inflates the layout and wires the widgets, and every onResume
 * sends four server requests (banner, top-item grid, system counts, recommended works) whose
 * results are written into the views and into the lists the adapters were built on. Each adapter
 * keeps a reference to its list, so results are shown by clearing and refilling that same list and
 * then calling notifyDataSetChanged. Recommended works are first matched against the local
 * database on a worker thread, and then handed back to the UI thread. The banner's autoplay is
 * started in onStart, stopped in onStop and released in onDestroy.
 */
package com.example.musicteaching.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.musicteaching.BaseFragment;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.HelpActivity;
import com.example.musicteaching.activity.JoinUsActivity;
import com.example.musicteaching.activity.MainActivity;
import com.example.musicteaching.activity.PayVipActivity;
import com.example.musicteaching.activity.WorkListActivity;
import com.example.musicteaching.adapter.BannerAdapter;
import com.example.musicteaching.adapter.MusicListSearchAdapter;
import com.example.musicteaching.adapter.MusicTopAdapter;
import com.example.musicteaching.bean.Author;
import com.example.musicteaching.bean.Banner;
import com.example.musicteaching.bean.HulusiSysInfo;
import com.example.musicteaching.bean.MusicTop;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.FragmentHomeBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request runs independently and sets the auth token on the shared RetrofitUtils instance
 * just before it is created, so the order in which the responses arrive does not matter.
 */
public class HomeFragment extends BaseFragment {

    private static final String TITLE = "";
    private String title = "";
    private FragmentHomeBinding binding;
    public BannerAdapter bannerAdapter;
    public MusicListSearchAdapter musicListSearchAdapter;
    public MusicTopAdapter musicTopAdapter;

    private List<Author> authorList = new ArrayList<>();

    /**
     * Backing list of musicListSearchAdapter; it is only replaced on the UI thread, after the
     * database lookups have finished.
     */
    private List<Work> recommendWorkList = new ArrayList<>();

    private List<Banner> bannerList = new ArrayList<>();

    /**
     * Backing list of musicTopAdapter: the server's entries come first, followed by three fixed
     * local entries.
     */
    private List<MusicTop> musicTopList = new ArrayList<>();

    private RecyclerView musicTopRecycle;

    private RecyclerView musicListSearchRecycle;

    public TextView musicTotal;
    public TextView vipTotal;
    /**
     * Assigned in onCreateView, and read later from the worker thread in initRecommendMusicList.
     */
    public MusicTeachDatabase database;

    public EditText searchET;
    public ImageView searchBtn;
    public TextView openMember;

    /**
     * Only the one-argument constructor sets this; the no-argument constructor leaves it null.
     */
    private Context context;

    /**
     * The system uses this no-argument constructor when it recreates the fragment, so in that case
     * the context field stays null.
     */
    public HomeFragment() {
    }

    public HomeFragment(Context context) {
        this.context = context;
    }

    /**
     * The context is kept in a field of the fragment.
     */
    public static HomeFragment newInstance(String param1, Context context) {
        HomeFragment fragment = new HomeFragment(context);
        Bundle args = new Bundle();

        // The title is stored under the same TITLE key that onCreate reads it back from.
        args.putString(TITLE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, title keeps its initial value.
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        LinearLayout layout = binding.getRoot();

        // initView reads views from binding, so it must run after the inflate call.
        initView();

        database = MusicTeachApplication.getDatabase();

        return layout;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The banner is released when the fragment is destroyed, not when its view is.
        binding.banner.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen fetches everything again. The grid and
        // the recommendation lists are cleared before they are refilled, so repeated resumes do
        // not add duplicate entries.
        initData();
        initRecommendMusicList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay only runs while the fragment is started, which pairs this call with the
        // stop in onStop.
        binding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stop();
    }

    /**
     * The three calls start requests without waiting for any of them, and their responses update
     * different views.
     */
    private void initData() {
        initBannerList();
        initHomeTopItemList();
        initSysInfo();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // This text stays in place until initSysInfo gets the real counts and replaces it.
        SpannableString musicTotalSS = new SpannableString("共有曲1023首");
        ForegroundColorSpan musicTotalFCS = new ForegroundColorSpan(getResources().getColor(R.color.font_blue));
        int index0 = "共有曲1023首".indexOf("1023");
        // indexOf returns 3 here, so the blue span covers characters 3 to 7, which are the four
        // digits.
        musicTotalSS.setSpan(musicTotalFCS, index0, index0 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        musicTotal = binding.musicTotal;
        musicTotal.setText(musicTotalSS);

        SpannableString vipTotalSS = new SpannableString("共有会员1313人");
        ForegroundColorSpan vipTotalFCS = new ForegroundColorSpan(getResources().getColor(R.color.font_blue));
        int index1 = "共有会员1313人".indexOf("1313");
        // Here index1 is 4, so the span covers characters 4 to 8.
        vipTotalSS.setSpan(vipTotalFCS, index1, index1 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        vipTotal = binding.vipTotal;
        vipTotal.setText(vipTotalSS);
        vipTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        musicTopRecycle = binding.homeMusicRecycleView;
        musicTopAdapter = new MusicTopAdapter(musicTopList);
        musicTopRecycle.setAdapter(musicTopAdapter);
        // Four columns: the server entries fill the grid first, and the three fixed entries end up
        // at the tail.
        musicTopRecycle.setLayoutManager(new GridLayoutManager(getContext(), 4));

        searchET = binding.homeSearchEditText;
        searchBtn = binding.homeSearchButton;
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; text made only of spaces still starts a search.
                if (searchET.getText().toString().isEmpty()) {
                    ToastUtils.getInstance().showShortText(getActivity(), "请输入关键词");
                }
                else {
                    Bundle bundle = new Bundle();
                    // The keyword travels as a Serializable extra, and workMode is set to
                    // Constant.searchWork for WorkListActivity.
                    bundle.putSerializable("searchKey", searchET.getText().toString());
                    bundle.putInt("workMode", Constant.searchWork);
                    // A detached fragment starts nothing. The launch itself goes through the
                    // host activity.
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), WorkListActivity.class);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }
            }
        });

        musicListSearchRecycle = binding.onlineSearchMusicRecycle;
        musicListSearchAdapter = new MusicListSearchAdapter(recommendWorkList);
        musicListSearchRecycle.setAdapter(musicListSearchAdapter);
        musicListSearchRecycle.setLayoutManager(new GridLayoutManager(getContext(), 1));

        binding.tvOpenMemberHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The membership page only opens when the host activity is MainActivity.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    Intent intent = new Intent(getContext(), PayVipActivity.class);
                    startActivity(intent);
                }
            }
        });


        binding.tvJoinUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), JoinUsActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.tvHelpUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), HelpActivity.class);
                    startActivity(intent);
                }
            }
        });


        binding.homeSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.error("actionId" + actionId);
                // Only IME_ACTION_DONE hides the keyboard; that action does not start a search.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 在这里处理回车事件的逻辑
                    // 返回 true 表示事件被消费，false 表示事件继续传递
                    InputMethodManager inputMethodManager
                            = ContextCompat.getSystemService(Objects.requireNonNull(getActivity()),
                            InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(binding.homeSearchEditText.getWindowToken(), 0);
                    }
                }
                // Returns true for every action id, so the default handling of the editor never
                // runs.
                return true;
            }
        });
    }

    private void initBannerList() {
        Banner banner = new Banner();
        banner.setImage(R.mipmap.hot_pager);
        bannerList.add(banner);
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(getActivity(), RetrofitUtils.getInstance().create(ServerApi.class)
                .getBannerList(), new Observer<ResponseBean<List<Banner>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBean<List<Banner>> data) {
                // data.data is read before the code is checked; it is only used when the code is
                // 200.
                final List<Banner> dataList = data.data;

                int code = data.getCode();

                if (code == 200) {
                    // An empty or missing list returns early, so the banner keeps whatever adapter
                    // it already had.
                    if (dataList == null || dataList.isEmpty()) {
                        return;
                    }

                    // Each image is loaded with Glide, center-cropped and then circle-cropped at
                    // its original size. The banner is also registered with the activity's
                    // lifecycle, and a circle indicator is attached.
                    binding.banner.setAdapter(new BannerImageAdapter<Banner>(dataList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, Banner data, int position, int size) {
                            Glide.with(holder.itemView).load(data.getImgUrl())
                                    .centerCrop()
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .into(holder.imageView);
                        }
                    }).addBannerLifecycleObserver(requireActivity()).setIndicator(new CircleIndicator(requireActivity()));

                } else {
                    // Any code other than 200 shows the server's message as a toast.
                    ToastUtils.getInstance().showShort(data.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable ex) {

            }
        });
    }

    private void initHomeTopItemList() {

        HashMap<String, Object> params = new HashMap<>();

        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(getActivity(), RetrofitUtils.getInstance().create(ServerApi.class)
                .getHomeMusicTopItemList(params), new Observer<ResponseBean<List<MusicTop>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBean<List<MusicTop>> data) {
                final List<MusicTop> dataList = data.data;

                int code = data.getCode();

                if (code == 200) {

                    // An empty or missing response leaves the grid as it was, with no fixed
                    // entries added.
                    if (dataList == null || dataList.isEmpty()) {
                        return;
                    }

                    // The same list object is cleared and refilled because musicTopAdapter holds a
                    // reference to it.
                    musicTopList.clear();
                    musicTopList.addAll(dataList);

                    // The three fixed entries all use item type 1 and fixIconType 1, 2 and 3, with
                    // isFree set to 1, 0 and 1, and each uses a local icon resource.
                    MusicTop m0 = new MusicTop();
                    m0.setHomeItemTypeName("我要上传");
                    m0.setIsFree(1L);
                    m0.setFixIconType(1);
                    m0.setItemImg(R.mipmap.home_upload);
                    m0.setItemType(1);
                    musicTopList.add(m0);

                    MusicTop m1 = new MusicTop();
                    m1.setHomeItemTypeName("用户资源");
                    m1.setIsFree(0L);
                    m1.setFixIconType(2);
                    m1.setItemImg(R.mipmap.home_user);
                    m1.setItemType(1);
                    musicTopList.add(m1);

                    MusicTop m2 = new MusicTop();
                    m2.setHomeItemTypeName("分享赚钱");
                    m2.setIsFree(1L);
                    m2.setFixIconType(3);
                    m2.setItemImg(R.mipmap.home_share);
                    m2.setItemType(1);
                    musicTopList.add(m2);

                    // One notify call is made after all the changes, so the grid redraws once per
                    // response.
                    musicTopAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.getInstance().showShort(data.getMsg());
                }

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable ex) {

            }
        });

    }

    private void initRecommendMusicList() {
        // Returns early when the fragment is detached, since the request is tied to the activity.
        if (getActivity() == null) return;
        HashMap<String, Object> params = new HashMap<>();

        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(getActivity(), RetrofitUtils.getInstance().create(ServerApi.class)
                .getWorkTopList(params), new Observer<ResponseBean<List<Work>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBean<List<Work>> data) {
                final List<Work> resWorkList = data.data;
                int code = data.getCode();
                if (code == 200) {
                    // A null list skips the update. An empty list still clears the displayed
                    // recommendations when it reaches the UI thread.
                    if (resWorkList != null) {
                        // A new single-thread executor is created for each response. It runs the
                        // lookups below off the main thread, because they query the Room-style
                        // DAOs.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                //本地当时是否有本地下载记录
                                for (Work item : resWorkList) {
                                    // Looks up the local row by the work id converted to a string.
                                    List<Work> list0 = database.musicVideoDao()
                                            .getMusicVideoById(
                                                    new String[]{String.valueOf(item.getWorkId())});
                                    if (!list0.isEmpty()) {
                                        // If the local row is marked downloaded, the item takes
                                        // over its local file paths, and its id is set to the work
                                        // id.
                                        if (list0.get(0).getIsDownload() == 1) {
                                            item.setId(String.valueOf(item.getWorkId()));
                                            item.setOriginalLocalPath(list0.get(0).getOriginalLocalPath());
                                            item.setAccompanimentLocalPath(list0.get(0).getAccompanimentLocalPath());
                                        }
                                    }

                                    //本地当时是否有本地下载记录
                                    User user = (User) SPUtil.getObject(getActivity(), "userInfo");
                                    if (user != null) {
                                        // item.getId() is the work id only if the previous block
                                        // set it; otherwise it is whatever value came in the
                                        // response.
                                        List<WorkUserDownloadTable> list2 = database.workUserDownloadDao()
                                                .selectByWorkIdAndUserId(item.getId(),
                                                        String.valueOf(user.getUserId()));
                                        if (list2 != null) {
                                            // Any matching download row for this user marks the
                                            // item as downloaded.
                                            if (!list2.isEmpty()) {
                                                item.setIsDownload(1);
                                            }
                                        }
                                    }
                                }

                                // 页面已离开时不再更新
                                FragmentActivity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() { // UI线程
                                    @Override
                                    public void run() {
                                        // The list is swapped on the UI thread because the adapter
                                        // reads it there; changing it from the worker thread could
                                        // race with layout.
                                        recommendWorkList.clear();
                                        recommendWorkList.addAll(resWorkList);
                                        musicListSearchAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        // shutdown does not cancel the task already submitted; it lets the task
                        // finish and then lets the thread end.
                        executor.shutdown();
                    }
                } else {
                    ToastUtils.getInstance().showShort(data.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable ex) {
                // This is the only one of the four requests that reports transport errors to the
                // user.
                ToastUtils.getInstance().showShort(ex.getMessage());
            }
        });
    }

    private void initSysInfo() {
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(getActivity(), RetrofitUtils.getInstance().create(ServerApi.class)
                .getSysInfo(), new Observer<ResponseBean<HulusiSysInfo>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBean<HulusiSysInfo> data) {
                final HulusiSysInfo res = data.data;
                int code = data.getCode();
                if (code == 200) {
                    if (res != null) {
                        // For example, a works count of 1200 gives "共有曲1200首". indexOf returns 3,
                        // because the prefix contains no digits, so the span covers characters 3
                        // to 7. Using the real string length keeps the span right for counts of
                        // any width.
                        String rTitle0 = String.valueOf(res.getWorksCount());
                        String rTitle01 = "共有曲" + rTitle0 + "首";
                        SpannableString musicTotalSS = new SpannableString(rTitle01);
                        ForegroundColorSpan musicTotalFCS = new ForegroundColorSpan(getResources().getColor(R.color.font_blue));
                        int index0 = rTitle01.indexOf(rTitle0);
                        musicTotalSS.setSpan(musicTotalFCS, index0, index0 + rTitle0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // This overwrites the text that initView set.
                        binding.musicTotal.setText(musicTotalSS);

                        String rTitle1 = String.valueOf(res.getVipCount());
                        String rTitle11 = "共有会员" + rTitle1 + "人";
                        SpannableString vipTotalSS = new SpannableString(rTitle11);
                        ForegroundColorSpan vipTotalFCS = new ForegroundColorSpan(getResources().getColor(R.color.font_blue));
                        // Same layout as the work count: the vip count starts after the
                        // four-character prefix, so index1 is 4.
                        int index1 = rTitle11.indexOf(rTitle1);
                        vipTotalSS.setSpan(vipTotalFCS, index1, index1 + rTitle1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.vipTotal.setText(vipTotalSS);
                    }
                } else {
                    ToastUtils.getInstance().showShort(data.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable ex) {

            }
        });
    }
}
