/*
 * Shows the bookshelf: a banner and a four-column recommendation grid built from JSON cached in
 * SpUtils, and a three-column grid of shelf books loaded page by page through the presenter.
 * Requests go out through mPresenter, replies come back through the Call methods of the view
 * contract, and onComplete ends the refresh and load-more animations. bookList is shared with the
 * grid adapter, and page is shared by the listeners, onResume and getShelfBookListCall, which uses
 * it to choose between replacing and appending, so page must be set before each load. The update
 * check and popup ad start from j.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.BookCardAdapter;
import com.melsalia.booknovel.adapter.ShelfBannerAdapter;
import com.melsalia.booknovel.adapter.ShelfGridAdapter;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.di3.BookShelfModule;
import com.melsalia.booknovel.inject.DaggerBookShelfComponent;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadTimeActivity;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.mvp.contract.XxfBookShelfContract;
import com.melsalia.booknovel.mvp.dialog.ImagePopupDialog;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BeanAdOpen;
import com.melsalia.booknovel.mvp.entityone.BeanShelfTopSlide;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBook;
import com.melsalia.booknovel.mvp.presenter.AfBookShelfPresenter;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.widget.dialog.UpdateDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

//书架

public class QeBookShelfFragment extends BaseFragment<AfBookShelfPresenter> implements XxfBookShelfContract.View {

    @BindView(R.id.fragment_shelf_read_time)
    TextView fragment_shelf_read_time;
    @BindView(R.id.fragment_shelf_edit)
    TextView fragment_shelf_edit;
    @BindView(R.id.fragment_shelf_banner)
    Banner fragment_shelf_banner;
    @BindView(R.id.fragment_shelf_refresh)
    SmartRefreshLayout fragment_shelf_refresh;
    @BindView(R.id.fragment_shelf_rv)
    RecyclerView fragment_shelf_rv;
    @BindView(R.id.fragment_shelf_recommend_rv)
    RecyclerView fragment_shelf_recommend_rv;

    private ShelfGridAdapter gridAdapter;
    /**
     * The same list object the grid adapter receives in initData, so changing it and calling
     * notifyDataSetChanged updates the grid; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ResponseShelfBook> bookList;
    /**
     * Page of the last request; while it is 1, the next reply replaces the shelf instead of being
     * appended.
     */
    private int page = 1;
    /**
     * Kept so onHiddenDialog can dismiss it; stays null when no popup ad was shown.
     */
    private ImagePopupDialog popupDialog;

    public static QeBookShelfFragment newInstance() {
        QeBookShelfFragment fragment = new QeBookShelfFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qe_book_shelf, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.a.a.a appComponent) {
        DaggerBookShelfComponent.builder().appComponent(appComponent).bookShelfModule(new BookShelfModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The top slides come from the system config that the splash screen saved.
        List<BeanShelfTopSlide> slides = new Gson().fromJson(SpUtils.getString("shelf_top_slide"), new TypeToken<List<BeanShelfTopSlide>>() {
        }.getType());
        // Gson returns null for null or empty input, so the banner falls back to an empty list
        // when nothing was cached.
        fragment_shelf_banner.setAdapter(new ShelfBannerAdapter(slides == null ? new ArrayList<>() : slides, b_3));
        // The recommended books (BeanShelfRecommend) carry the fields of the book city's cards; a tap opens the detail.
        List<BookListModelBean> recommends = new Gson().fromJson(SpUtils.getString("shelf_recommend"), new TypeToken<List<BookListModelBean>>() {
        }.getType());
        BookCardAdapter recommendAdapter = new BookCardAdapter(recommends == null ? new ArrayList<>() : recommends);
        fragment_shelf_recommend_rv.setLayoutManager(new GridLayoutManager(b_3, 4));
        fragment_shelf_recommend_rv.setAdapter(recommendAdapter);
        // getItem reads the adapter's own data, so the tapped position maps to the book shown even
        // though no local copy of the recommendations is kept.
        recommendAdapter.setOnItemClickListener((adapter, view, position) ->
                launchActivity(new Intent(b_3, BookDetailActivity.class).putExtra("bid", recommendAdapter.getItem(position).getId())));
        fragment_shelf_read_time.setOnClickListener(v -> launchActivity(new Intent(b_3, ReadTimeActivity.class)));

        bookList = new ArrayList<>();
        gridAdapter = new ShelfGridAdapter(bookList);
        fragment_shelf_rv.setLayoutManager(new GridLayoutManager(b_3, 3));
        fragment_shelf_rv.setAdapter(gridAdapter);
        // A tap opens the book in the reader at the chapter last read.
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes bookList directly, which matches the grid because the adapter
            // shares that list.
            ResponseShelfBook book = bookList.get(position);
            Intent intent = new Intent(b_3, ReadsActivity.class);
            // Integer.valueOf throws NumberFormatException when bid or last_read_num is not a
            // whole number; for example, bid "1024" becomes the int extra 1024.
            intent.putExtra("bid", Integer.valueOf(book.getBid()));
            intent.putExtra("last_num", Integer.valueOf(book.getLast_read_num()));
            intent.putExtra("bookName", book.getName());
            intent.putExtra("isFlutterCa", 0);
            launchActivity(intent);
        });
        // In edit mode the indicator on each cell removes that book from the shelf.
        gridAdapter.setOnItemChildClickListener((adapter, view, position) ->
                mPresenter.deleteShelfBookAt(bookList.get(position).getBid(), position));
        fragment_shelf_edit.setOnClickListener(v -> {
            // Flips edit mode, then sets the label from the new state, so the label and the mode
            // cannot drift apart.
            gridAdapter.setEditMode(!gridAdapter.getEditMode());
            fragment_shelf_edit.setText(gridAdapter.getEditMode() ? "完成" : "编辑");
        });

        fragment_shelf_refresh.setOnRefreshListener(refreshLayout -> {
            // Reset to 1 before the request so getShelfBookListCall clears the list instead of
            // appending to it.
            page = 1;
            mPresenter.loadShelfBookList(page);
        });
        // Pre-increments page before the request, so after page 1 the first load-more asks for
        // page 2.
        fragment_shelf_refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.loadShelfBookList(++page));
    }

    @Override
    public void j(Bundle savedInstanceState) {
        super.j(savedInstanceState);
        // Sends the installed version code; the answer arrives in getUpdateInfoCall.
        mPresenter.loadUpdateInfo(AppUtils.getAppVersionCode());
        // The pop-up ad of the system config is shown once, the first time the shelf is shown.
        BeanAdOpen adPopup = new Gson().fromJson(SpUtils.getString("ad_popup"), BeanAdOpen.class);
        // The dialog is built only when a cached ad exists and has a non-empty image; a tap asks
        // the presenter for the ad's route by relate_id, answered in getNeiTuiDataCall.
        if (adPopup != null && !StringUtils.isEmpty(adPopup.getSpic())) {
            popupDialog = new ImagePopupDialog(b_3, adPopup.getSpic(), v -> mPresenter.loadNeiTuiData(adPopup.getRelate_id()));
            popupDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded each time the shelf is shown, since books are added from other screens.
        page = 1;
        // With page reset to 1 just above, the reply replaces the shelf rather than adding to it;
        // the read time is requested alongside.
        mPresenter.loadShelfBookList(page);
        mPresenter.loadReadTime();
    }

    @Override
    public void getShelfBookListCall(RespShelfBookBean bean) {
        // A null reply or list leaves both the shelf and the load-more setting unchanged.
        if (bean == null || bean.getList() == null) {
            return;
        }
        // The page field, not the reply, decides between replacing and appending, so page must
        // match the request that produced this reply.
        if (page == 1) {
            bookList.clear();
        }
        bookList.addAll(bean.getList());
        gridAdapter.notifyDataSetChanged();
        // Load-more stays on only while pagenumber is below totalnumber, and a missing paginate
        // turns it off; pagenumber 2 of totalnumber 5 keeps it on, 5 of 5 turns it off.
        fragment_shelf_refresh.setEnableLoadMore(bean.getPaginate() != null && bean.getPaginate().getPagenumber() < bean.getPaginate().getTotalnumber());
    }

    @Override
    public void deleteShelfBookCall(int deletePosition) {
        // Removes the cell through the adapter, not bookList, at the given position; the request
        // was sent from the child-click listener in initData with the tapped cell's position.
        gridAdapter.removeAt(deletePosition);
    }

    @Override
    public void getReadTimeCall(String dataBean) {
        // The minutes arrive as text and are placed between the fixed words; a null value would
        // appear as the word null.
        fragment_shelf_read_time.setText("今日已读" + dataBean + "分钟");
    }

    @Override
    public void getUpdateInfoCall(BeanVersionInfo dataBean) {
        // Status "1" offers an update and "2" forces it; any other status means the app is up to date.
        if (dataBean != null && ("1".equals(dataBean.getUpdate_status()) || "2".equals(dataBean.getUpdate_status()))) {
            // setForceUpdate gets true only for status "2"; the latest version name feeds both the
            // title and setVersionName.
            new UpdateDialog(b_3)
                    .setTitleText("新版本V" + dataBean.getLatest_version_name())
                    .setVersionName(dataBean.getLatest_version_name())
                    .setForceUpdate("2".equals(dataBean.getUpdate_status()))
                    .setDescription(dataBean.getVersion_desc())
                    .setDownloadUrl(dataBean.getLatest_dl_link())
                    .show();
        }
    }

    @Override
    public void onHiddenDialog() {
        // popupDialog exists only when j found a cached popup ad with an image.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }

    @Override
    public void getNeiTuiDataCall(AdRoute data) {
        if (data == null) {
            return;
        }
        // The same routes as the splash ad; MainActivity opens them in onNewIntent.
        Intent intent = new Intent(b_3, MainActivity.class);
        // Maps each route to the index extra MainActivity receives: home 1, task 2, bind_phone 5,
        // recharge 8, chapter 10; any other route launches MainActivity with no index.
        if ("home".equals(data.getRoute())) {
            intent.putExtra("index", 1);
        } else if ("recharge".equals(data.getRoute())) {
            intent.putExtra("index", 8);
        } else if ("task".equals(data.getRoute())) {
            intent.putExtra("index", 2);
        } else if ("chapter".equals(data.getRoute())) {
            intent.putExtra("index", 10);
            // Only the chapter route carries book extras; bid and num go through Integer.valueOf
            // and throw NumberFormatException when they are not whole numbers.
            intent.putExtra("bid", Integer.valueOf(data.getBid()));
            intent.putExtra("name", data.getName());
            intent.putExtra("num", Integer.valueOf(data.getNum()));
        } else if ("bind_phone".equals(data.getRoute())) {
            intent.putExtra("index", 5);
        }
        launchActivity(intent);
    }

    @Override
    public void onComplete() {
        // The refresh view can be null here if the layout is no longer bound, hence the check;
        // both finish calls run because this one callback ends both refresh and load-more.
        if (null != fragment_shelf_refresh) {
            fragment_shelf_refresh.finishRefresh();
            fragment_shelf_refresh.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
