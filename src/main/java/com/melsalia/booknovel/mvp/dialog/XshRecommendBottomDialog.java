/*
 * A bottom sheet that shows one recommended book, with cover, name, description, author, category,
 * serial status and a chapter's text, and lets the reader fetch another one or jump into reading.
 * It starts from the TwoRecommendBean passed in: initData draws it, and onResume calls initData
 * again. The change row requests a new recommendation through the model, sending the push id and
 * number kept from the last shown one, and draws the reply. The read button hands the book id,
 * name and next number to ChapterListener and dismisses. The pending request is disposed and the
 * listener dropped in onDestroy.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.utils.RxSchedulers;
import com.melsalia.booknovel.mvp.contract.XxuReadsContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XshRecommendBottomDialog extends BaseBottomSheetDialog {

    @BindView(R.id.dialog_recommend_close_iv)
    ImageView dialog_recommend_close_iv;
    @BindView(R.id.dialog_recommend_change_ll)
    LinearLayout dialog_recommend_change_ll;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.dialog_recommend_iv)
    ImageView dialog_recommend_iv;
    @BindView(R.id.dialog_recommend_name)
    TextView dialog_recommend_name;
    @BindView(R.id.dialog_recommend_descri)
    TextView dialog_recommend_descri;
    @BindView(R.id.dialog_recommend_author)
    TextView dialog_recommend_author;
    @BindView(R.id.dialog_recommend_type)
    TextView dialog_recommend_type;
    @BindView(R.id.dialog_recommend_status)
    TextView dialog_recommend_status;
    @BindView(R.id.dialog_recommend_chapter_name)
    TextView dialog_recommend_chapter_name;
    @BindView(R.id.dialog_recommend_content)
    TextView dialog_recommend_content;
    @BindView(R.id.dialog_recommend_change_read_tv)
    TextView dialog_recommend_change_read_tv;

    private XxuReadsContract.Model model;
    private XshRecommendBottomDialog.ChapterListener listener;
    private  long lastChangeTime;
    /**
     * False while a fetch is in flight; set back to true on the reply, on error or on completion.
     */
    private boolean canRefresh=true;
    /**
     * pushId and pushNum start empty and are sent with every fetch; showRecommend overwrites them
     * only with non-empty values.
     */
    private String pushId="";
    private String pushNum="";
    private TwoRecommendBean recommend;
    private Disposable recommendDisposable;


    public XshRecommendBottomDialog(TwoRecommendBean recommendBean, XxuReadsContract.Model model, XshRecommendBottomDialog.ChapterListener listener ){
        // Back and outside taps do not dismiss; the close icon only notifies the listener and
        // leaves closing to it.
        setCancelable(false);
        this.recommend=recommendBean;
        this.model=model;
        this.listener=listener;
    }

    public interface ChapterListener {
        void onReadNext(String bookId, String name, int position);
        void close();
    }
    /**
     * Collapses every run of blank lines into one CRLF, so "a\n\n\nb" becomes "a\r\nb". It then
     * deletes the listed entities and two styled paragraph tags, turns each <p> into two
     * ideographic spaces as an indent, folds a doubled indent back to two, ends paragraphs with a
     * newline and makes curly quotes straight. "<p><p>x</p>" therefore ends as two spaces, x,
     * newline. A null body throws NullPointerException at the matcher.
     */
    private String formatBody(String str) {
        String regEx="(\r?\n(\\s*\r?\n)+)";
        Pattern pattern=Pattern.compile(regEx);
        //替换多余的空行
        Matcher matcher=pattern.matcher(str);
        str=matcher.replaceAll("\r\n");

        //去除HTML转义字符
        str=str.replaceAll("&ldquo;", "");
        str=str.replaceAll("&mdash;", "");
        str=str.replaceAll("&hellip;", "");
        str=str.replaceAll("&rdquo;", "");
        str=str.replaceAll("&lsquo;", "");
        // Repeats the &ldquo; removal above; the second call finds nothing left.
        str=str.replaceAll("&ldquo;", "");
        str=str.replaceAll("&middot;", "");
        str=str.replaceAll("&nbsp;", "");

        if (str.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">")) {
            str=str.replaceAll("<p style=\"margin-left:0pt; margin-right:0pt; text-align:left\">", "");
        }
        if (str.contains("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">")) {
            str=str.replaceAll("<p style=\"margin-left:0pt; margin-right:0pt; text-align:justify\">", "");
        }
        str=str.replaceAll("<p>", "　　");
        str=str.replaceAll("　　　　", "　　");
        str=str.replaceAll("</p>", "\n");
        str=str.replaceAll("“", "\"");
        str=str.replaceAll("”", "\"");
        return str;
    }
    private void loadRecommend(){
        canRefresh=false;
        if (model==null) {
            return;
        }
        // The Disposable is kept so onDestroy can cancel a request still pending when the sheet
        // closes.
        model.getTwoRecommendBookCall("1",pushId,pushNum).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<BaseResponse<TwoRecommendBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                recommendDisposable=d;
            }

            @Override
            public void onNext(BaseResponse<TwoRecommendBean> one) {
                // On code 10000 the field is replaced even when data is null; then nothing is
                // redrawn, and the read button does nothing until a later fetch succeeds.
                if (one.getCode()==10000){
                    recommend=one.getData();
                    if (recommend!=null){
                        showRecommend();
                    }
                }
                canRefresh=true;
            }

            @Override
            public void onError(Throwable e) {
                canRefresh=true;
            }

            @Override
            public void onComplete() {
                canRefresh=true;
            }
        });
    }
    private void bindClicks() {
        dialog_recommend_change_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 2000 ms of the last accepted one are dropped. A tap while a fetch is
                // still running passes this check and moves lastChangeTime, but starts nothing.
                long currentTime = System.currentTimeMillis();
                if (currentTime-lastChangeTime<2000){
                    return;
                }
                lastChangeTime=currentTime;
                if (canRefresh){
                    if (scrollView!=null){
                        // Scrolls back to the top so the new chapter text is read from its
                        // beginning.
                        scrollView.scrollTo(0,0);
                    }
                    loadRecommend();
                }
            }
        });
        dialog_recommend_change_read_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Needs a chapter for the book id; with no listener the sheet stays open.
                 if (recommend!=null&&recommend.getChapter()!=null){
                     if (listener!=null){
                         listener.onReadNext(recommend.getChapter().getBid(),recommend.getName(),recommend.getNext_num());
                         dismiss();
                     }
                 }
            }
        });
        dialog_recommend_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.close();
                }
            }
        });

    }

    private void showRecommend() {
       // Empty values keep the previous push id and number, so the next fetch still sends the last
       // non-empty ones.
       if (!TextUtils.isEmpty(recommend.getPush_id())){
           pushId= recommend.getPush_id();
       }
        if (!TextUtils.isEmpty(recommend.getPush_num())){
            pushNum= recommend.getPush_num();
        }
        // The cover URL is AppKeys.imageNetUrlKey, a slash and the book's spic value; the
        // placeholder shows until it loads.
        Glide.with(getContext()).load(AppKeys.imageNetUrlKey + "/" + recommend.getSpic()).placeholder(R.drawable.recommend_empty).into(dialog_recommend_iv);
        dialog_recommend_name.setText(recommend.getName());
        dialog_recommend_descri.setText(recommend.getDescp());
        dialog_recommend_author.setText( recommend.getAuthor());
        // Only the string "0" selects the first status label; any other value, null included,
        // selects the second.
        if ("0".equals(recommend.getIs_end())){
            dialog_recommend_status.setText("连载");
        }else {
            dialog_recommend_status.setText("完结");
        }
        // An empty category leaves the label as it was, so after a change it can still show the
        // previous book's category.
        if (!TextUtils.isEmpty(recommend.getCategory_name())){
            dialog_recommend_type.setText(recommend.getCategory_name() );
        }
        if (recommend.getChapter()!=null){
            dialog_recommend_chapter_name.setText(recommend.getChapter().getName());
            dialog_recommend_content.setText(formatBody(recommend.getChapter().getBody()));
        }

    }

    /**
     * The screen height minus one eighth of it, with integer division: 1920 px gives 1920 - 240 =
     * 1680.
     */
    @Override
    protected int getPeekHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int peekHeight;
        int windowHeightPx = metrics.heightPixels;
        peekHeight = windowHeightPx - windowHeightPx / 8;
        return peekHeight;

    }

    @Override
    protected void initData() {
        if (recommend!=null){
            showRecommend();
        }
    }

    @Override
    protected void initViews() {
        bindClicks();
    }
    @Override
    public void onDestroy() {
        // Cancels a running fetch so its callbacks stop writing to the views once the sheet is
        // gone.
        if (recommendDisposable != null) {
            recommendDisposable.dispose();
        }
        super.onDestroy();
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Redraws whatever recommend holds, which after a change is the latest fetched book, not the
     * one from the constructor.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recommend_end;
    }

}
