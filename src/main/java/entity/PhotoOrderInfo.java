/*
 * Plain data holder for a photo order, with an all-fields constructor and a getter and setter per
 * field. Nothing validates or converts the values, and size fields stay as text.
 */
package entity;

/**
 * 一张照片订单，greenDAO 实体（表 PHOTO_ORDER_INFO，见 com.peldevik.zzj.gen.PhotoOrderInfoDao）。
 * id 为下单时间（毫秒），timeId 为订单到期时间，time 为下单时间的文字形式。
 */
public class PhotoOrderInfo {
    /**
     * Boxed Long, so unlike the boolean flags it can be null.
     */
    private Long id;
    private String localFile;
    private String url;
    /**
     * x_px, mm and dpi are strings, so any arithmetic on sizes must parse them first.
     */
    private String x_px;
    private String mm;
    private String time;
    private String name;
    private String money;
    private Long timeId;
    /**
     * pay and vip are primitives and never null, while timeId is a boxed Long that may be.
     */
    private boolean pay;
    private String remark;
    private String dpi;
    private boolean vip;

    /**
     * Parameters follow field declaration order. Nine of them are Strings, so two swapped String
     * arguments still compile without any error.
     */
    public PhotoOrderInfo(Long id, String localFile, String url, String x_px, String mm, String time,
            String name, String money, Long timeId, boolean pay, String remark, String dpi, boolean vip) {
        this.id = id;
        this.localFile = localFile;
        this.url = url;
        this.x_px = x_px;
        this.mm = mm;
        this.time = time;
        this.name = name;
        this.money = money;
        this.timeId = timeId;
        this.pay = pay;
        this.remark = remark;
        this.dpi = dpi;
        this.vip = vip;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getX_px() {
        return x_px;
    }

    public void setX_px(String x_px) {
        this.x_px = x_px;
    }

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Long getTimeId() {
        return timeId;
    }

    public void setTimeId(Long timeId) {
        this.timeId = timeId;
    }

    public boolean isPay() {
        return pay;
    }

    /**
     * Setters only assign the field, so changing pay or vip here writes nowhere else by itself.
     */
    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
