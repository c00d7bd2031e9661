/*
 * Holds one work's catalogue, price and media fields and turns its five media tracks (original,
 * accompaniment, changpu, yuanchang, gangqinyin) into playable addresses. Each track has a server
 * path and a local path. The server path is resolved against Constant.BASE_URL unless it already
 * contains "http". The local-URL getters check the file on disk; when it is gone they call the
 * matching NotDownload method and fall back to the server URL. Those methods clear the local path
 * and isDownload at once, then queue database work on one static single-thread executor shared by
 * every instance. So reading a missing local file changes fields, and through them equals and
 * hashCode, and also schedules database writes.
 */
package com.example.musicteaching.bean;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.common.AppHelper;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serializable, so a Work can be passed whole between components; the static executor is not part
 * of the serialized state. Instances are mutable with no locking: the NotDownload methods change
 * fields on the caller's thread while their queued tasks read the same object on the executor
 * thread.
 */
public class Work implements Serializable {
    /**
     * One worker thread serves every Work, so database tasks from all instances run one at a time
     * in the order they were submitted; getVideoUrl's five resets, for example, queue five tasks
     * that run back to back.
     */
    private static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Numeric id kept beside the String id; the database calls in the NotDownload methods key on
     * id, not on this field.
     */
    private long workId;
    private String id;                      //作品ID
    private String workName;                //作品名
    /**
     * Starts at 0 rather than null, as do isFree and the size fields below, so those getters
     * return 0 until set; fields without an initializer, such as the durations, return null.
     */
    private Long workType = 0L;             //作品类型
    private Long playingForm;               //作品乐器形式
    private String playingFormName;         //作品乐器形式名称

    private String label;                   //作品标签
    private String remark;                  //备注
    private Long playingStyle;              //演奏风格
    private Long viewMethor;                //乐谱观看方式
    private Long isFree = 0L;               //是否免费
    private Double price;                   //价格
    private String authorName;               //老师名字
    private String authorId;                 //老师ID
    private String avatarUrl;               //头像url

    private Long accompanimentSize = 0L;    //伴奏视频大小
    private Long originalSize = 0L;         //原唱视频大小
    private Long accompanimentTime;         //伴奏视频时长
    private Long originalTime;              //原唱视频时长
    private String accompanimentPath;       //伴奏视频路径
    private String originalPath;            //原唱视频路径
    private String accompanimentLocalPath;  //伴奏视频本地路径
    private String originalLocalPath;       //原唱视频本地路径

    private String userId;

    /**
     * changpu, yuanchang and gangqinyin each carry a server path, a duration and a size; their
     * durations and two of the sizes are Integer while yuanchangSize is Long, so values are
     * widened to long wherever they are summed or returned.
     */
    private String changpuPath;                 //唱谱
    private Integer changpuTime;
    private Integer changpuSize = 0;
    private String yuanchangPath;              //原唱
    private Integer yuanchangTime;
    private Long yuanchangSize = 0L;
    private String gangqinyinPath;              //钢琴音
    private Integer gangqinyinTime;
    private Integer gangqinyinSize = 0;



    private String changpuLocalPath;                 //唱谱本地路径
    private String yuanchangLocalPath;              //原唱本地路径
    private String gangqinyinLocalPath;              //钢琴音本地路径

    private String feeTime;                         //费用时间
    /**
     * workPath, fileName and fileSize describe the work package as a whole; the URL helpers and
     * getSumOfALlFileSize below do not read them.
     */
    private String workPath;                        //作品包地址
    private String fileName;                        //作品包名称
    private long fileSize;                         //作品包大小
    private int payType;                            //付费类型
    private String cardName;
    private String agentId;
    private String agentName;
    /**
     * Both tone fields start at -1 instead of Java's default 0; this class only stores them and
     * includes them in equals and hashCode.
     */
    private int defaultTone = -1;               //默认调
    private int currentTone = -1;               //当前调
    private String musicDesc;               //描述
    /**
     * One flag for the whole work, not per track: any NotDownload method sets it back to 0, and
     * getVideoUrl trusts local files only when it equals exactly 1.
     */
    private int isDownload = 0;                          //是否下载完成 0表示没有下载完, 1表示下载完成
    private long isBuy;                             //是否购买
    private int useFlag;                           //是否可用
    private int freeType;                       //免费课程类型
    private int isCollect;                      //收藏状态
    /**
     * Set only through setMusicCountType; getMusicCountType derives its answer from the two paths
     * instead, so this stored value shows up only in equals and hashCode.
     */
    private int musicCountType;                        //课程种类 0 : 都没有  1 : 仅伴奏 2: 仅原唱 3 : 伴奏 + 原唱


    public Work(){
    }


    public void setWorkPath(String workPath) {
        this.workPath = workPath;
    }
    public String getWorkPath() {
        return workPath;
    }

    /**
     * Replaces a null viewMethor with 0 on first read and keeps it, so calling this getter can
     * change equals and hashCode, which read the raw field; two otherwise equal works, one read
     * and one not, compare unequal (0L against null).
     */
    public Long getViewMethor() {
        if(viewMethor == null){
            viewMethor = 0L;
        }
        return viewMethor;
    }

    public void setViewMethor(Long viewMethor) {
        this.viewMethor = viewMethor;
    }

    public Long getOriginalSize() {
        return originalSize;
    }

    public void setOriginalSize(Long originalSize) {
        this.originalSize = originalSize;
    }

    public Long getAccompanimentSize() {
        return accompanimentSize;
    }

    public void setAccompanimentSize(Long vocalSize) {
        this.accompanimentSize = vocalSize;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long id) {
        this.workId = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public Long getWorkType() {
        return workType;
    }

    public void setWorkType(Long workType) {
        this.workType = workType;
    }

    public Long getPlayingForm() {
        return playingForm;
    }

    public void setPlayingForm(Long playingForm) {
        this.playingForm = playingForm;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getPlayingStyle() {
        return playingStyle;
    }

    public void setPlayingStyle(Long playingStyle) {
        this.playingStyle = playingStyle;
    }

    public Long getIsFree() {
        return isFree;
    }

    public void setIsFree(Long isFree) {
        this.isFree = isFree;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAccompanimentLocalPath() {
        return accompanimentLocalPath;
    }

    public void setAccompanimentLocalPath(String accompanimentLocalPath) {
        this.accompanimentLocalPath = accompanimentLocalPath;
    }

    public String getOriginalLocalPath() {
        return originalLocalPath;
    }

    public void setOriginalLocalPath(String originalLocalPath) {
        this.originalLocalPath = originalLocalPath;
    }



    public Long getOriginalTime() {
        return originalTime;
    }

    public void setOriginalTime(Long originalTime) {
        this.originalTime = originalTime;
    }

    public Long getAccompanimentTime() {
        return accompanimentTime;
    }

    public void setAccompanimentTime(Long backVocalTime) {
        this.accompanimentTime = backVocalTime;
    }

    public String getAccompanimentPath() {
        return accompanimentPath;
    }

    public void setAccompanimentPath(String accompanimentPath) {
        this.accompanimentPath = accompanimentPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Null or empty path gives an empty string; a path containing "http" anywhere is returned
     * unchanged; anything else is appended to Constant.BASE_URL, so "v/1.mp4" becomes BASE_URL +
     * "v/1.mp4" with no separator added.
     */
    public String getAccompanimentVideoUrl(){
        if(accompanimentPath == null || accompanimentPath.equals(""))return "";
        if(accompanimentPath.contains("http"))return accompanimentPath;
        return Constant.BASE_URL + accompanimentPath;
    }

    /**
     * Same three cases as getAccompanimentVideoUrl applied to originalPath; getDefaultVideo relies
     * on the empty-string result to skip this track.
     */
    public String getOriginalVideoUrl(){
        if(originalPath == null || originalPath.equals(""))return "";
        if(originalPath.contains("http"))return originalPath;
        return Constant.BASE_URL + originalPath;
    }

    public String getChangpuPath() {
        return changpuPath;
    }

    public void setChangpuPath(String changpuPath) {
        this.changpuPath = changpuPath;
    }

    public String getYuanchangPath() {
        return yuanchangPath;
    }

    public void setYuanchangPath(String yuanchangPath) {
        this.yuanchangPath = yuanchangPath;
    }

    public String getGangqinyinPath() {
        return gangqinyinPath;
    }

    public void setGangqinyinPath(String gangqinyinPath) {
        this.gangqinyinPath = gangqinyinPath;
    }

    public Integer getChangpuTime() {
        return changpuTime;
    }

    public void setChangpuTime(Integer changpuTime) {
        this.changpuTime = changpuTime;
    }

    public Integer getYuanchangTime() {
        return yuanchangTime;
    }

    public void setYuanchangTime(Integer yuanchangTime) {
        this.yuanchangTime = yuanchangTime;
    }

    public Integer getGangqinyinTime() {
        return gangqinyinTime;
    }

    public void setGangqinyinTime(Integer gangqinyinTime) {
        this.gangqinyinTime = gangqinyinTime;
    }



    public Integer getChangpuSize() {
        return changpuSize;
    }

    public void setChangpuSize(Integer changpuSize) {
        this.changpuSize = changpuSize;
    }

    public Long getYuanchangSize() {
        return yuanchangSize;
    }

    public void setYuanchangSize(Long yuanchangSize) {
        this.yuanchangSize = yuanchangSize;
    }

    public Integer getGangqinyinSize() {
        return gangqinyinSize;
    }

    public void setGangqinyinSize(Integer gangqinyinSize) {
        this.gangqinyinSize = gangqinyinSize;
    }

    public String getChangpuLocalPath() {
        return changpuLocalPath;
    }

    public void setChangpuLocalPath(String changpuLocalPath) {
        this.changpuLocalPath = changpuLocalPath;
    }

    public String getYuanchangLocalPath() {
        return yuanchangLocalPath;
    }

    public void setYuanchangLocalPath(String yuanchangLocalPath) {
        this.yuanchangLocalPath = yuanchangLocalPath;
    }

    public String getGangqinyinLocalPath() {
        return gangqinyinLocalPath;
    }

    public void setGangqinyinLocalPath(String gangqinyinLocalPath) {
        this.gangqinyinLocalPath = gangqinyinLocalPath;
    }


    public String getFeeTime() {
        return feeTime;
    }

    public void setFeeTime(String feeTime) {
        this.feeTime = feeTime;
    }

    public String getPlayingFormName() {
        return playingFormName;
    }

    public void setPlayingFormName(String playingFormName) {
        this.playingFormName = playingFormName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getDefaultTone() {
        return defaultTone;
    }

    public void setDefaultTone(int defaultTone) {
        this.defaultTone = defaultTone;
    }

    public int getCurrentTone() {
        return currentTone;
    }

    public void setCurrentTone(int currentTone) {
        this.currentTone = currentTone;
    }

    public String getMusicDesc() {
        return musicDesc;
    }

    public void setMusicDesc(String musicDesc) {
        this.musicDesc = musicDesc;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    /**
     * Returns the local accompaniment file when it exists, otherwise the server URL from
     * getAccompanimentVideoUrl. An unset path stays "", and a File with an empty path does not
     * exist, so an unset path also takes the fallback. Each fallback call runs
     * setWorkAccompanimentNotDownload, so repeated calls while the file is missing queue one
     * database task per call.
     */
    public String getAccompanimentVideoLocalUrl(){
        String path = "";
        if(accompanimentLocalPath != null && !accompanimentLocalPath.equals("")){path = accompanimentLocalPath;}
        if(!new File(path).exists()){
            setWorkAccompanimentNotDownload();    //更新数据库: 清空视频本地路径, 下载状态置0
            return getAccompanimentVideoUrl();
        }

        return path;
    }

    /**
     * Same flow as getAccompanimentVideoLocalUrl for originalLocalPath; the reset clears
     * isDownload for the whole work even though only this track's file is missing.
     */
    public String getOriginalVideoLocalUrl(){
        String path = "";
        if(originalLocalPath != null && !originalLocalPath.equals("")){path = originalLocalPath;}
        if(!new File(path).exists()){
            setWorkOriginalNotDownload();    //更新数据库: 清空视频本地路径, 下载状态置0
            return getOriginalVideoUrl();
        }

        return path;
    }

    /**
     * The changpu, yuanchang and gangqinyin URL getters here follow the same rule as
     * getAccompanimentVideoUrl: empty for null or "", unchanged when the path contains "http",
     * otherwise prefixed by Constant.BASE_URL.
     */
    public String getChangpuVideoUrl(){
        if(changpuPath == null || changpuPath.equals(""))return "";
        if(changpuPath.contains("http"))return changpuPath;
        return Constant.BASE_URL + changpuPath;
    }

    public String getYuanchangVideoUrl(){
        if(yuanchangPath == null || yuanchangPath.equals(""))return "";
        if(yuanchangPath.contains("http"))return yuanchangPath;
        return Constant.BASE_URL + yuanchangPath;
    }

    public String getGangqinyinVideoUrl(){
        if(gangqinyinPath == null || gangqinyinPath.equals(""))return "";
        if(gangqinyinPath.contains("http"))return gangqinyinPath;
        return Constant.BASE_URL + gangqinyinPath;
    }

    /**
     * Local-file check for the changpu track, with the same fallback and database reset as the
     * accompaniment version; the yuanchang and gangqinyin versions below repeat it with their own
     * fields and reset methods.
     */
    public String getChangpuVideoLocalUrl(){
        String path = "";
        if(changpuLocalPath != null && !changpuLocalPath.equals("")){path = changpuLocalPath;}
        if(!new File(path).exists()){
            setWorkChangpuNotDownload();    //更新数据库: 清空视频本地路径, 下载状态置0
            return getChangpuVideoUrl();
        }

        return path;
    }

    public String getYuanchangVideoLocalUrl(){
        String path = "";
        if(yuanchangLocalPath != null && !yuanchangLocalPath.equals("")){path = yuanchangLocalPath;}
        if(!new File(path).exists()){
            setWorkYuanchangNotDownload();    //更新数据库: 清空视频本地路径, 下载状态置0
            return getYuanchangVideoUrl();
        }

        return path;
    }

    public String getGangqinyinVideoLocalUrl(){
        String path = "";
        if(gangqinyinLocalPath != null && !gangqinyinLocalPath.equals("")){path = gangqinyinLocalPath;}
        if(!new File(path).exists()){
            setWorkGangqinyinNotDownload();    //更新数据库: 清空视频本地路径, 下载状态置0
            return getGangqinyinVideoUrl();
        }

        return path;
    }

    /**
     * Takes the first non-null duration in the fixed order original, accompaniment, changpu,
     * yuanchang, gangqinyin. Example: originalTime, accompanimentTime and changpuTime null,
     * yuanchangTime 95 gives 95L; if all five are null the result is 0L rather than null.
     */
    public Long getVideoTime() {
        if(originalTime !=null){
            return originalTime;
        }else if(accompanimentTime != null){
            return accompanimentTime;
        }else{
            // The three later tracks store Integer, so the chosen value is checked for null before
            // it is unboxed and widened to long; unboxing a null would throw.
            Integer time = changpuTime != null ? changpuTime : yuanchangTime != null ? yuanchangTime : gangqinyinTime;
            return time == null ? 0L : (long) time;
        }
    }

    /**
     * Server address of the first track whose path is non-null, in the same order as getVideoTime.
     * Only null is skipped: an empty originalPath stops the chain and yields Constant.BASE_URL by
     * itself, where getOriginalVideoUrl would return "" for it.
     */
    public String getVideoServerUrl(){
        if(originalPath != null){
            return originalPath.contains("http") ? originalPath : Constant.BASE_URL+originalPath;
        }else if(accompanimentPath != null){
            return accompanimentPath.contains("http") ? accompanimentPath : Constant.BASE_URL+accompanimentPath;
        }else if(changpuPath !=null){
            return changpuPath.contains("http") ? changpuPath : Constant.BASE_URL+changpuPath;
        }else if(yuanchangPath != null){
            return yuanchangPath.contains("http") ? yuanchangPath : Constant.BASE_URL+yuanchangPath;
        }else if(gangqinyinPath != null){
            return gangqinyinPath.contains("http") ? gangqinyinPath : Constant.BASE_URL+gangqinyinPath;
        }else return "";
    }

    /**
     * First non-empty local path in the same track order, with no check that the file exists;
     * returns "" when none is set. getVideoUrl performs the existence check on whatever this
     * returns.
     */
    public String getVideoLocalUrl(){
        if(originalLocalPath != null && !originalLocalPath.equals("")){
            return originalLocalPath;
        }else if(accompanimentLocalPath != null && !accompanimentLocalPath.equals("")){
            return accompanimentLocalPath;
        }else if(changpuLocalPath != null && !changpuLocalPath.equals("")){
            return changpuLocalPath;
        }else if(yuanchangLocalPath != null && !yuanchangLocalPath.equals("")){
            return yuanchangLocalPath;
        }else if(gangqinyinLocalPath != null && !gangqinyinLocalPath.equals("")){
            return gangqinyinLocalPath;
        }else return "";
    }


    /**
     * Chooses between local and server playback using the work-wide isDownload flag. When it is 1
     * and the preferred local file exists, that path is returned. When it is 1 but the file is
     * gone, all five tracks are reset, queuing five database tasks, and the server URL is
     * returned; isDownload is then 0, so later calls go straight to the server URL. Only the first
     * non-empty local path is checked; other tracks' files are not examined.
     */
    public String getVideoUrl(){
            if(isDownload == 1){ //已下载完成
                // If every local path is empty, getVideoLocalUrl gives "" and this check fails, so
                // a work flagged 1 with no stored paths also takes the reset branch.
                if(!new File(getVideoLocalUrl()).exists()){
                    //本地文件不存在, 全部标记为未下载
                    setWorkAccompanimentNotDownload();
                    setWorkOriginalNotDownload();

                    setWorkChangpuNotDownload();
                    setWorkYuanchangNotDownload();
                    setWorkGangqinyinNotDownload();
                    return getVideoServerUrl();
                }else{
                    return getVideoLocalUrl();
                }
            }else{
                return getVideoServerUrl();
            }
        }

    /**
     * Returns a code from the first track with a non-empty server URL: 1 original, 2
     * accompaniment, 3 changpu, 4 yuanchang, 5 gangqinyin. With no track at all it still returns
     * 1, so 1 also covers the empty case.
     */
    public int getDefaultVideo (){
            if(!getOriginalVideoUrl().equals(""))return 1;
            if(!getAccompanimentVideoUrl().equals(""))return 2;


            if(!getChangpuVideoUrl().equals(""))return 3;
            if(!getYuanchangVideoUrl().equals(""))return 4;
            if(!getGangqinyinVideoUrl().equals(""))return 5;
        return 1;
    }

    //设置作品的伴奏文件非下载状态
    public void setWorkAccompanimentNotDownload(){
        // The local path and isDownload change at once on the caller's thread. The database work
        // runs later on a shared single-thread executor, so a read right after this call can still
        // see the old row. The fields are cleared before the task starts, so a row inserted from
        // this object already holds the empty path and status 0. If no row exists for getId() one
        // is inserted; otherwise only the accompaniment path and download state are reset. The
        // logged-in user's download record for this work is then deleted.
        setAccompanimentLocalPath(""); //路径改为空
        setIsDownload(0);
        // Alias for this Work, because inside the anonymous Runnable the keyword this would mean
        // the Runnable; the task reads the object's fields when it runs, not when it was queued.
        Work work = this;
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MusicTeachDatabase database = MusicTeachApplication.getDatabase();
                if(database.musicVideoDao().getMusicVideoById(work.getId()).size() == 0){
                    database.musicVideoDao().insertMusicVideo(work);
                }else{
                    database.musicVideoDao().updateMusicVideoDownloadAccompanimentPathByWorkId("", 0, work.getId());
                }
                //更新个人下载表
                User user = (User) SPUtil.getObject(AppHelper.getApplication().getApplicationContext(), "userInfo");
                //删除单个作品的下载信息
                WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                workUserDownloadTable.setWorkId(work.getId());
                workUserDownloadTable.setLoginUserId(String.valueOf(user.getUserId()));
                // Deletes by work id and the logged-in user's id as a string; the returned row
                // count goes only to the debug log.
                int count = database.workUserDownloadDao().deleteByWorkIdAndUserId(work.getId(), String.valueOf(user.getUserId()));
                LogUtils.debug("删除用户"+ user.getUserName()+"下载了"+work.getWorkName() + "伴奏,更新数据库记录"+count+"条");
            }
        });
    }

    /**
     * Resets the original track in the same sequence as setWorkAccompanimentNotDownload, using
     * updateMusicVideoDownloadDemoByWorkId when the row exists. getApplication is wrapped in
     * Objects.requireNonNull, so a null application ends the task with a NullPointerException
     * after the row update has already run.
     */
    public void setWorkOriginalNotDownload(){  //设置示范的视频文件非下载状态
        setOriginalLocalPath("");
        setIsDownload(0);
        Work work = this;
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MusicTeachDatabase database = MusicTeachApplication.getDatabase();
                if(database.musicVideoDao().getMusicVideoById(work.getId()).isEmpty()){
                    database.musicVideoDao().insertMusicVideo(work);
                }else{
                    database.musicVideoDao().updateMusicVideoDownloadDemoByWorkId("", 0, work.getId());
                }
                //更新个人下载表
                User user = (User) SPUtil.getObject(Objects.requireNonNull(AppHelper.getApplication()).getApplicationContext(), "userInfo");
                //删除单个作品的下载信息
                WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                workUserDownloadTable.setWorkId(work.getId());
                workUserDownloadTable.setLoginUserId(String.valueOf(user.getUserId()));
                int count = database.workUserDownloadDao().deleteByWorkIdAndUserId(work.getId(), String.valueOf(user.getUserId()));
                LogUtils.debug("删除用户"+ user.getUserName()+"下载了"+work.getWorkName() + "示范,更新数据库记录"+count+"条");
            }
        });
    }

    /**
     * Changpu counterpart of the accompaniment reset, clearing changpuLocalPath and calling the
     * DAO's changpu path update when a row for getId() already exists.
     */
    public void setWorkChangpuNotDownload(){ //设置作品的唱谱文件非下载状态
        setChangpuLocalPath(""); //路径改为空
        setIsDownload(0);
        Work work = this;
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MusicTeachDatabase database = MusicTeachApplication.getDatabase();
                if(database.musicVideoDao().getMusicVideoById(work.getId()).size() == 0){
                    database.musicVideoDao().insertMusicVideo(work);
                }else{
                    database.musicVideoDao().updateMusicVideoDownloadChangpuPathByWorkId("", 0, work.getId());
                }
                //更新个人下载表
                User user = (User) SPUtil.getObject(AppHelper.getApplication().getApplicationContext(), "userInfo");
                //删除单个作品的下载信息
                WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                workUserDownloadTable.setWorkId(work.getId());
                workUserDownloadTable.setLoginUserId(String.valueOf(user.getUserId()));
                int count = database.workUserDownloadDao().deleteByWorkIdAndUserId(work.getId(), String.valueOf(user.getUserId()));
                LogUtils.debug("删除用户"+ user.getUserName()+"下载了"+work.getWorkName() + "唱谱,更新数据库记录"+count+"条");
            }
        });
    }

    /**
     * Yuanchang counterpart of the same reset, clearing yuanchangLocalPath and using the yuanchang
     * path update.
     */
    public void setWorkYuanchangNotDownload(){  //设置作品的原唱文件非下载状态
        setYuanchangLocalPath("");
        setIsDownload(0);
        Work work = this;
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MusicTeachDatabase database = MusicTeachApplication.getDatabase();
                if(database.musicVideoDao().getMusicVideoById(work.getId()).size() == 0){
                    database.musicVideoDao().insertMusicVideo(work);
                }else{
                    database.musicVideoDao().updateMusicVideoDownloadYuanchangPathByWorkId("", 0, work.getId());
                }
                //更新个人下载表
                User user = (User) SPUtil.getObject(AppHelper.getApplication().getApplicationContext(), "userInfo");
                //删除单个作品的下载信息
                WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                workUserDownloadTable.setWorkId(work.getId());
                workUserDownloadTable.setLoginUserId(String.valueOf(user.getUserId()));
                int count = database.workUserDownloadDao().deleteByWorkIdAndUserId(work.getId(), String.valueOf(user.getUserId()));
                LogUtils.debug("删除用户"+ user.getUserName()+"下载了"+work.getWorkName() + "唱谱,更新数据库记录"+count+"条");
            }
        });
    }

    /**
     * Gangqinyin counterpart of the same reset. Because getVideoUrl calls all five resets in a row
     * and the executor has one thread, they run strictly in that order, and the later tasks find
     * the row that the first one may have inserted.
     */
    public void setWorkGangqinyinNotDownload(){  //设置作品的钢琴音文件非下载状态
        setGangqinyinLocalPath("");
        setIsDownload(0);
        Work work = this;
        DB_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MusicTeachDatabase database = MusicTeachApplication.getDatabase();
                if(database.musicVideoDao().getMusicVideoById(work.getId()).size() == 0){
                    database.musicVideoDao().insertMusicVideo(work);
                }else{
                    database.musicVideoDao().updateMusicVideoDownloadGangqinyinPathByWorkId("", 0, work.getId());
                }
                //更新个人下载表
                User user = (User) SPUtil.getObject(AppHelper.getApplication().getApplicationContext(), "userInfo");
                //删除单个作品的下载信息
                WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                workUserDownloadTable.setWorkId(work.getId());
                workUserDownloadTable.setLoginUserId(String.valueOf(user.getUserId()));
                int count = database.workUserDownloadDao().deleteByWorkIdAndUserId(work.getId(), String.valueOf(user.getUserId()));
                LogUtils.debug("删除用户"+ user.getUserName()+"下载了"+work.getWorkName() + "唱谱,更新数据库记录"+count+"条");
            }
        });
    }

    public long getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(long isBuy) {
        this.isBuy = isBuy;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }

    public int getFreeType() {
        return freeType;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Adds the five track sizes, counting null as 0 and widening the Integer sizes first. Example:
     * originalSize 300, accompanimentSize 200, changpuSize null, yuanchangSize 50, gangqinyinSize
     * 0 gives 550. The package size in the fileSize field is not included; the local variable of
     * the same name shadows it.
     */
    public long getSumOfALlFileSize(){
        long fileSize = 0;
        // Plain assignment starts the running total with originalSize, so the 0 from the
        // declaration is replaced rather than added to.
        fileSize = originalSize == null ? 0 : originalSize;
        fileSize += accompanimentSize == null ? 0 : accompanimentSize;
        fileSize += changpuSize == null ? 0 : changpuSize;
        fileSize += yuanchangSize == null ? 0 : yuanchangSize;
        fileSize += gangqinyinSize == null ? 0 : gangqinyinSize;
        return fileSize;
    }

    /**
     * Derived from accompanimentPath and originalPath only, with "" treated like null: original
     * only gives 2, accompaniment only 1, both 3, neither 0. The three conditions cannot hold
     * together, so their order does not change the result. The changpu, yuanchang and gangqinyin
     * paths and the stored musicCountType field are not consulted.
     */
    public int getMusicCountType() {
        if((accompanimentPath == null || accompanimentPath.equals("")) && (originalPath != null && !originalPath.equals(""))){
            return 2;
        }
        if((accompanimentPath!= null && !accompanimentPath.equals("")) && (originalPath == null || originalPath.equals(""))){
            return 1;
        }
        if((accompanimentPath!= null && !accompanimentPath.equals("")) && (originalPath != null && !originalPath.equals(""))){
            return 3;
        }
        return 0;
    }

    public void setMusicCountType(int musicCountType) {
        this.musicCountType = musicCountType;
    }

    /**
     * Compares every instance field, using Objects.equals for the nullable ones. Using getClass
     * rather than instanceof means a subclass instance never equals a plain Work. Because local
     * paths, isDownload and viewMethor are included, the reset methods and getViewMethor can
     * change whether two works are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Work work = (Work) o;
        return workId == work.workId && payType == work.payType && fileSize == work.fileSize && defaultTone == work.defaultTone && currentTone == work.currentTone && isDownload == work.isDownload && isBuy == work.isBuy && useFlag == work.useFlag && freeType == work.freeType && isCollect == work.isCollect && musicCountType == work.musicCountType && Objects.equals(id, work.id) && Objects.equals(workName, work.workName) && Objects.equals(workType, work.workType) && Objects.equals(playingForm, work.playingForm) && Objects.equals(playingFormName, work.playingFormName) && Objects.equals(label, work.label) && Objects.equals(remark, work.remark) && Objects.equals(playingStyle, work.playingStyle) && Objects.equals(viewMethor, work.viewMethor) && Objects.equals(isFree, work.isFree) && Objects.equals(price, work.price) && Objects.equals(authorName, work.authorName) && Objects.equals(authorId, work.authorId) && Objects.equals(avatarUrl, work.avatarUrl) && Objects.equals(accompanimentSize, work.accompanimentSize) && Objects.equals(originalSize, work.originalSize) && Objects.equals(accompanimentTime, work.accompanimentTime) && Objects.equals(originalTime, work.originalTime) && Objects.equals(accompanimentPath, work.accompanimentPath) && Objects.equals(originalPath, work.originalPath) && Objects.equals(accompanimentLocalPath, work.accompanimentLocalPath) && Objects.equals(originalLocalPath, work.originalLocalPath) && Objects.equals(userId, work.userId) && Objects.equals(changpuPath, work.changpuPath) && Objects.equals(changpuTime, work.changpuTime) && Objects.equals(changpuSize, work.changpuSize) && Objects.equals(yuanchangPath, work.yuanchangPath) && Objects.equals(yuanchangTime, work.yuanchangTime) && Objects.equals(yuanchangSize, work.yuanchangSize) && Objects.equals(gangqinyinPath, work.gangqinyinPath) && Objects.equals(gangqinyinTime, work.gangqinyinTime) && Objects.equals(gangqinyinSize, work.gangqinyinSize) && Objects.equals(changpuLocalPath, work.changpuLocalPath) && Objects.equals(yuanchangLocalPath, work.yuanchangLocalPath) && Objects.equals(gangqinyinLocalPath, work.gangqinyinLocalPath) && Objects.equals(feeTime, work.feeTime) && Objects.equals(workPath, work.workPath) && Objects.equals(fileName, work.fileName) && Objects.equals(cardName, work.cardName) && Objects.equals(agentId, work.agentId) && Objects.equals(agentName, work.agentName) && Objects.equals(musicDesc, work.musicDesc);
    }

    /**
     * Hashes the same fields that equals compares, which keeps the two consistent. A Work used as
     * a HashMap key or HashSet element must not pass through a local-URL getter, getVideoUrl or a
     * reset afterwards, since these change hashed fields and the entry would no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(workId, id, workName, workType, playingForm, playingFormName, label, remark, playingStyle, viewMethor, isFree, price, authorName, authorId, avatarUrl, accompanimentSize, originalSize, accompanimentTime, originalTime, accompanimentPath, originalPath, accompanimentLocalPath, originalLocalPath, userId, changpuPath, changpuTime, changpuSize, yuanchangPath, yuanchangTime, yuanchangSize, gangqinyinPath, gangqinyinTime, gangqinyinSize, changpuLocalPath, yuanchangLocalPath, gangqinyinLocalPath, feeTime, workPath, fileName, payType, fileSize, cardName, agentId, agentName, defaultTone, currentTone, isDownload, isBuy, useFlag, freeType, isCollect, musicCountType, musicDesc);
    }
}
