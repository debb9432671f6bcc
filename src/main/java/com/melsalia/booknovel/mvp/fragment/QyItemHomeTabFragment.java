/*
 * Shows a two-column grid of books decoded from a JSON string passed in through the fragment
 * arguments, and opens the book detail screen for a tapped cell. newInstance stores the string
 * under the "list" key. initData reads it back, decodes it with Gson into books, and then calls
 * initRecyclerView, which builds the adapter from that list and registers the fragment as the
 * click listener. onItemClick reads the same books list by position to get the id, and onDestroy
 * empties and drops both the list and the adapter.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;
import com.melsalia.booknovel.adapter.BookRankAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class QyItemHomeTabFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Decoded list shared by the adapter setup and onItemClick; it is null until initData runs and
     * again after onDestroy.
     */
    private List<BookListModelBean> books;

    private BookRankAdapter adapter;
    private String listJson = "";


    /**
     * Must run after books is assigned, because the adapter is built from it.
     */
    private void initRecyclerView() {
        adapter = new BookRankAdapter(books);
        // With a span count of 2, position 5 lands in row 2 (counting from 0), column 1.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    /**
     * The JSON string travels in the arguments Bundle, so it is kept if the fragment is recreated;
     * initData reads it back under the same "list" key.
     */
    public static QyItemHomeTabFragment newInstance(String data) {
        QyItemHomeTabFragment fragment = new QyItemHomeTabFragment();
        Bundle args = new Bundle();
        args.putString("list",data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shelf_item, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The book list arrives as a JSON string in the arguments
        listJson = getArguments().getString("list");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<BookListModelBean> type that
        // erasure would otherwise drop, so Gson builds bean objects rather than maps.
        Type listType = new TypeToken<List<BookListModelBean>>(){}.getType();
        // Gson returns null for a null or empty string, which leaves books null.
        books = gson.fromJson(listJson, listType);
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (books != null){
            books.clear();
            books = null;
        }
        if (adapter != null){
            adapter = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Skips positions past the end of the decoded list; for a valid position, that book's id
        // is sent as the "bid" extra.
        if (position < books.size()) {
            Intent intent = new Intent(mContext, BookDetailActivity.class);
            intent.putExtra("bid", books.get(position).getId());
            ArmsUtils.startActivity(intent);
        }
    }

}
