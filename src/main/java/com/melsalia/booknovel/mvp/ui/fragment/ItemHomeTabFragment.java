/*
 * Shows a two-column grid of books parsed from a JSON string passed in the arguments. The fragment
 * acts as its own item click listener, building a detail Intent for the tapped book. newInstance
 * stores the string under list, and m parses it with Gson into books before initRecyclerView hands
 * that list to the adapter.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.i_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.d.a;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.core.ui.adapter.BookListAdapter2;
import com.melsalia.booknovel.mvp.model.entity.BookListModelBean;
import com.melsalia.booknovel.mvp.ui.activity.BookDetailActivity;

import java.lang.reflect.Type;
import java.util.List;

public class ItemHomeTabFragment extends AppBaseFragment implements com.chad.library.adapter.base.k.d_2 {
    private String listJson = "";

    @BindView(R.id.home_item_fragment_RecyclerView)
    RecyclerView recyclerView;

    private List<BookListModelBean> books;
    private BookListAdapter2 adapter;

    private void initRecyclerView(){
        adapter = new BookListAdapter2(books);
        recyclerView.setLayoutManager(new GridLayoutManager(b_3,2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The fragment itself receives item clicks through R.
        adapter.h0(this);
    }

    public static ItemHomeTabFragment newInstance(String list) {
        ItemHomeTabFragment fragment = new ItemHomeTabFragment();
        Bundle args = new Bundle();
        args.putString("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131427430,container,false);

    }

    @Override
    public void R(i_2<?, ?> adapter, View view, int position) {
        // Positions past the end of books are ignored. An in-range one sends its id as the bid
        // extra to BookDetailActivity.
        if (position < books.size()){
            Intent intent = new Intent(b_3,BookDetailActivity.class);
            intent.putExtra("bid",books.get(position).getId());
            a.d(intent);
        }
    }

    @Override
    public void m(Bundle savedInstanceState) {
        // Requires the arguments set by newInstance. The parsed list is passed to the adapter as
        // it is.
        listJson = getArguments().getString("list");
        Gson gson = new Gson();
        Type type = new TypeToken<List<BookListModelBean>>() {}.getType();
        books = gson.fromJson(listJson,type);
        initRecyclerView();
    }

    @Override
    public void n(com.jess.arms.a.a.a appComponent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the parsed list and drops the adapter on destroy.
        if (books != null){
            books.clear();
            books = null;
        }
        if (adapter != null){
            adapter = null;
        }
    }
}
