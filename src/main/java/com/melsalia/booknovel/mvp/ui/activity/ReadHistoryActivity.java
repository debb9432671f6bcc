/*
 * Shows the user's reading history as a paged list with refresh and load-more, and lets each row
 * open the reader, be added to the shelf or be deleted. Requests go out through x with a page
 * number, and results come back through the ReadHistoryView callbacks, which fill or replace the
 * shared shelfBooks list that the adapter shows. pageNum and isRefresh are set before each request
 * so that onReadHistoryList knows whether to clear the list first. Row actions pass the row
 * position along so their callbacks can update that same row.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.i_2;
import com.chad.library.adapter.base.k.d_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.e.e_2;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.ReadHistoryComponent;
import com.melsalia.booknovel.di.module.ReadHistoryModule;
import com.melsalia.booknovel.core.contract.ReadHistoryView;
import com.melsalia.booknovel.core.ui.adapter.ReadHistoryAdapter;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBook;
import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBookBean;
import com.melsalia.booknovel.mvp.presenter.ReadHistoryPresenter;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.BaseDialog2;
import com.melsalia.booknovel.widget.dialog.MessageDialog;
import com.melsalia.booknovel.widget.dialog.DialogButtonListener;

import java.util.ArrayList;
import java.util.List;

public class ReadHistoryActivity extends BaseActivity<ReadHistoryPresenter> implements ReadHistoryView,
        com.chad.library.adapter.base.k.b {

    @BindView(2131230910)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(2131230909)
    RecyclerView recyclerView;
    private ReadHistoryAdapter adapter;
    /**
     * Page to request next: reset to 1 on refresh and on every resume, and increased by one for
     * each load-more.
     */
    private int pageNum = 1;
    /**
     * Stays 0 until a non-empty page arrives with paginate data, and is compared with pageNum in
     * onComplete.
     */
    private int totalCount;//总条数
    /**
     * When true, onReadHistoryList clears shelfBooks before appending the new page.
     */
    private boolean isRefresh = true;//是否刷新列表
    /**
     * The same list object is given to the adapter at creation and later passed to adapter.c0, and
     * click handlers index into it by adapter position.
     */
    private List<ResponseShelfBook> shelfBooks;

    @Override
    public int R(@Nullable Bundle savedInstanceState) {
        return 2131427372;
    }


    @Override
    public void m(@Nullable Bundle savedInstanceState) {
        setTitle("阅读记录");
        initRecyclerView();
        initRefreshLayout();
    }


    /**
     * Inflated with recyclerView as parent only for layout params and left unattached; the caller
     * hands the view to adapter.Z.
     */
    private View createLoadingFooter() {
        return getLayoutInflater().inflate(2131427500, recyclerView, false /*attachToRoot*/);
    }

    private View createEmptyFooter() {
        return getLayoutInflater().inflate(2131427498, recyclerView, false /*attachToRoot*/);
    }

    /**
     * The list is created before the adapter so that both share one instance.
     */
    private void initRecyclerView() {
        shelfBooks = new ArrayList<>();
        adapter = new ReadHistoryAdapter(shelfBooks);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter.Z(createLoadingFooter());
        recyclerView.setAdapter(adapter);
        adapter.e0(this);
        adapter.h0(new d_2() {
            @Override
            public void R(@NonNull i_2<?, ?> adapter, @NonNull View view, int position) {

                // Skips a click whose position no longer exists in the list, for example after a
                // reload shrank it.
                if (position < shelfBooks.size()) {
                    Intent intent = new Intent(ReadHistoryActivity.this, ReadsActivity.class);
                    intent.putExtra("bid", Integer.valueOf(shelfBooks.get(position).getBid()));
                    intent.putExtra("last_num", Integer.valueOf(shelfBooks.get(position).getLast_read_num()));
                    intent.putExtra("bookName", shelfBooks.get(position).getName());
                    // isFlutterCa is always passed as 0 from this screen.
                    intent.putExtra("isFlutterCa",0);
                    com.jess.arms.d.a.d(intent);
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Callback b restarts from page 1 with isRefresh set, so its result replaces the list;
        // callback f advances pageNum before sending the request, and its result is appended.
        mSmartRefreshLayout.B(new e_2() {
            @Override
            public void b(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
                pageNum = 1;
                isRefresh = true;
                x.getReadHistory(pageNum);
            }

            @Override
            public void f(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
                isRefresh = false;
                pageNum++;
                x.getReadHistory(pageNum);
            }
        });
    }

    /**
     * Builds ReadHistoryComponent from the app-level component and a module wrapping this view,
     * then injects into this activity.
     */
    @Override
    public void B(@NonNull com.jess.arms.a.a.a appComponent) {
        ReadHistoryComponent.Builder builder = ReadHistoryComponent.builder();
        builder.appComponent(appComponent);
        builder.readHistoryModule(new ReadHistoryModule(this));
        builder.build().inject(this);
    }


    @Override
    public void onComplete() {
        // The null check lets a late callback pass safely when the layout field is not set.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.o();
            mSmartRefreshLayout.j();
            // n is called when the page count reaches totalCount or when no total is known. For
            // example, with totalCount 0 after an empty first page the condition holds at once;
            // with totalCount 5 it holds only once pageNum reaches 5.
            if (pageNum == totalCount || totalCount == 0) {
                mSmartRefreshLayout.n();
            }
        }

    }

    @Override
    public void onAddShelfResult(@Nullable BaseResponse response, int position) {
        // The message is shown when there is one; the row is marked as shelved only on code 10000.
        // Position is checked again because the list may have been replaced since the tap.
        if (response != null) {
            if (!StringUtils.isEmpty(response.getMsg())) {
                ToastUtils.show(response.getMsg());
                if (response.getCode() == 10000 && position < shelfBooks.size()) {
                    shelfBooks.get(position).setShelf_status(1);
                    adapter.notifyItemChanged(position);
                }
            }
        }

    }

    /**
     * Only code 10000 changes the list; a null response or any other code leaves the rows as they
     * are. On refresh the list is cleared first, so an empty first page empties the screen.
     * totalCount changes only when a page has items and paginate data, so an empty load-more keeps
     * the old total. Each successful result also passes a new view from createEmptyFooter to
     * adapter.Z.
     */
    @Override
    public void onReadHistoryList(@Nullable ResponseShelfBookBean response) {
        if (response != null) {
            if (response.getCode() == 10000) {
                adapter.Z(createEmptyFooter());
                if (isRefresh) {
                    shelfBooks.clear();
                }
                if (response.getList() != null && response.getList().size() > 0) {
                    if (response.getPaginate() != null) {
                        totalCount = response.getPaginate().getTotalnumber();
                    }
                    shelfBooks.addAll(response.getList());

                }
                adapter.c0(shelfBooks);
            }
        }
    }

    /**
     * position is the one sent with deleteReadHistory, and it is passed on to adapter.Y as it
     * stands.
     */
    @Override
    public void onDeleteSuccess(int position) {
        ToastUtils.show("删除成功");
        adapter.Y(position);
    }

    /**
     * onResume also runs right after the first start, so the initial load comes from here and not
     * from m.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1 and replaces the rows already shown.
        pageNum = 1;
        isRefresh = true;
        x.getReadHistory(pageNum);
    }

    /**
     * Dispatches on the clicked view's id. The delete id asks for confirmation and then calls
     * deleteReadHistory, while the shelf id calls addToShelf at once. Both send the row position
     * so their callbacks can update that row.
     */
    @Override
    public void v0(@NonNull i_2 adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case 2131231409://删除阅读记录
                // The dialog is typed as BaseDialog2 to set the title, then cast to MessageDialog
                // to set the message and buttons.
                final BaseDialog2<MessageDialog> titledDialog = new MessageDialog(this);
                titledDialog.setTitleText("温馨提示");
                final MessageDialog dialog = (MessageDialog) titledDialog;
                dialog.setMessage("确认删除记录？");
                dialog.setCancelText(getString(2131689561));
                dialog.setConfirmText(getString(2131689560));
                dialog.setListener(new DialogButtonListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Position is checked again at confirm time because the list may have
                        // changed while the dialog was open.
                        if (position < shelfBooks.size()) {
                            x.deleteReadHistory(shelfBooks.get(position).getBid(), position);
                        }

                    }
                });
                dialog.showDialog();
                break;
            case 2131231407://加入书架
                if (position < shelfBooks.size()) {
                    x.addToShelf(shelfBooks.get(position).getBid(), position);
                }
                break;
        }
    }

    /**
     * The row list is cleared and dropped once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shelfBooks != null) {
            shelfBooks.clear();
            shelfBooks = null;
        }
    }
}
