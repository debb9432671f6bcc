/*
 * Shows the search entry screen: a text field, a two-column grid of hot items fetched through the
 * presenter, and chips for past keywords stored as a string set under "search_key" in SpUtils.
 * Submitting a keyword, from the button or the keyboard's search action, merges it into that set
 * and opens SearchActivity with it. Tapping a chip searches without changing the set, and tapping
 * a hot item opens its book detail. hasInput, kept by the text watcher, decides whether the button
 * searches or closes the screen. loadHistory runs on every onResume, so the chips and historyArray
 * match the stored set after returning from a search.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.HotSearchAdapter;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.SearchHotComponent;
import com.melsalia.booknovel.di4.SearchHotModule;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.contract.XxzSearchHotContract;
import com.melsalia.booknovel.mvp.entitythree.RespSearchHot;
import com.melsalia.booknovel.mvp.presenter.AySearchHotPresenter;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialogListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*************************************************************************
 * 搜索页面（搜索热⻔搜索和历史搜索）
 *
 *************************************************************************/
public class SearchHotActivity extends BaseActivity<AySearchHotPresenter> implements XxzSearchHotContract.View {
  /**
   * Holds the hot items and is replaced by each non-empty response. The click listener reads this
   * field at tap time, so taps always use the current list.
   */
  private List<RespSearchHot.DataDTO> hotList;

  /**
   * When there is text, saves the trimmed keyword together with the entries in historyArray and
   * starts a search; otherwise it closes the activity. The HashSet drops a keyword that is already
   * in history and keeps no order, so the chips are not ordered by recency.
   */
  @OnClick({R.id.activity_search_hot_cancle})
  void cancleOrSearch() {
    if (hasInput) {
      String key = activity_search_hot_et.getText().toString().trim();
      Set<String> stringSet = new HashSet<>();
      if (historyArray == null || historyArray.length == 0) {
        stringSet.add(key);
      } else {
        stringSet.add(key);
        for (int i = 0; i < historyArray.length; i++) {
          stringSet.add(historyArray[i]);
        }
      }
      // The whole stored set is replaced, so old entries survive only because they were merged in
      // from historyArray.
      SpUtils.putStringSet("search_key", stringSet);
      startSearch(key);
    } else {
      finish();
    }
  }

  @OnClick({R.id.activity_search_hot_clear})
  void clear() {
    activity_search_hot_et.setText("");
  }

  @OnClick({R.id.activity_search_hot_his_clear})
  void hisClear() {
    // After confirmation, stores null under the key and reloads. This empties historyList and
    // hides the history section.
    new ConfirmDialog(this)
            .setTitle("清除记录")
            .setMessage("您要清除历史记录吗？")
            .setCancelText(getString(R.string.cancel))
            .setConfirmText(getString(R.string.confirm))
            .setListener(new ConfirmDialogListener() {
              @Override
              public void onConfirm(BaseDialog dialog) {
                SpUtils.putStringSet("search_key", null);
                loadHistory();
              }

              @Override
              public void onCancel(BaseDialog dialog) {
              }
            }).show();
  }

  @BindView(R.id.activity_search_hot_et)
  AppCompatEditText activity_search_hot_et;
  @BindView(R.id.activity_search_hot_clear)
  ImageView activity_search_hot_clear;
  @BindView(R.id.activity_search_hot_cancle)
  TextView activity_search_hot_cancle;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.activity_search_hot_his_rl)
  RelativeLayout activity_search_hot_his_rl;
  @BindView(R.id.activity_search_hot_flow_cg)
  ChipGroup activity_search_hot_flow_cg;

  /**
   * Snapshot of the stored set taken by loadHistory. cancleOrSearch merges with it, so it must
   * have been loaded in onResume before a keyword is saved.
   */
  private String[] historyArray;

  /**
   * Kept in step with the text field by the watcher: true when the trimmed text is non-empty.
   */
  private boolean hasInput;
  private List<String> historyList;
  private HotSearchAdapter hotAdapter;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_search_hot;
  }

  @Override
  public void j(com.jess.arms.a.a.a appComponent) {
    SearchHotComponent.builder()
            .appComponent(appComponent)
            .searchHotModule(new SearchHotModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    // Listeners and the adapter are set up before the hot list is requested, so getSearchHotCall
    // has an adapter to update.
    initListeners();
    initHotList();
    mPresenter.requestSearchHot();
  }

  private void initHotList() {
    hotList = new ArrayList<>();

    hotAdapter = new HotSearchAdapter(hotList);
    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(hotAdapter);
    hotAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(SearchHotActivity.this, BookDetailActivity.class);
        intent.putExtra("bid", hotList.get(position).getId());
        com.jess.arms.utils.ArmsUtils.f(intent);
      }
    });
  }

  private void initListeners() {
    activity_search_hot_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Handles only the search action. Empty input shows a prompt and consumes the event;
        // otherwise it searches and returns false.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
          if (!hasInput) {
            ToastUtils.showShort("请输入搜索内容");
            return true;
          }
          cancleOrSearch();
        }
        return false;
      }
    });
    activity_search_hot_et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence s, int i, int i1, int i2) {


      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Whitespace-only text counts as empty, matching the trim applied when the keyword is
        // saved.
        if (editable.toString().trim().length() > 0) {
          activity_search_hot_cancle.setText("搜索");
          hasInput = true;
          activity_search_hot_clear.setVisibility(View.VISIBLE);
        } else {
          activity_search_hot_cancle.setText("取消");
          hasInput = false;
          activity_search_hot_clear.setVisibility(View.INVISIBLE);
        }
      }
    });
  }

  @Override
  public void getSearchHotCall(RespSearchHot respSearchHot) {
    // A null or empty response keeps the current list.
    if (respSearchHot != null && respSearchHot.getData() != null && respSearchHot.getData().size() > 0) {
      hotList = respSearchHot.getData();
      hotAdapter.setList(hotList);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

      // Clears and drops the hot list once the activity is destroyed.
      if(hotList!=null){
          hotList.clear();;
          hotList = null;
      }
  }

  @Override
  protected void onResume() {
    super.onResume();
    loadHistory();
  }

  private void loadHistory() {
    // Rebuilds historyList and historyArray from storage on each call. An exception while reading
    // is printed and not rethrown.
    if (historyList == null) {
      historyList = new ArrayList<>();
    }
    historyList.clear();
    historyArray = null;
    try {
      Set<String> set = SpUtils.getStringSet("search_key", null);
      if (set != null) {
        historyArray = set.toArray(new String[]{});
        for (String item : historyArray) {
          historyList.add(item);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Old chips are removed first, so chips never pile up across repeated resumes.
    activity_search_hot_flow_cg.removeAllViews();
    if (historyList.size() == 0) {
      activity_search_hot_his_rl.setVisibility(View.GONE);
    } else {
      activity_search_hot_his_rl.setVisibility(View.VISIBLE);
      showHistoryChips();
    }

  }


  private void showHistoryChips() {
    for (String item : historyList) {
      Chip chip = (Chip) getLayoutInflater().inflate(R.layout.lay_tag_chip, activity_search_hot_flow_cg, false);
      chip.setText(item);
      chip.setOnClickListener(flowOnClick);
      activity_search_hot_flow_cg.addView(chip);
    }
  }

  private View.OnClickListener flowOnClick = new View.OnClickListener() {
    @Override
    public void onClick(final View v) {
      // A chip tap searches for the chip's text directly and leaves the stored history unchanged.
      startSearch(((TextView) v).getText().toString());
    }
  };

  /**
   * Passes the keyword in the "keyword" extra, which SearchActivity reads in initData.
   */
  private void startSearch(String key) {
    Intent intent = new Intent(this, SearchActivity.class);
    intent.putExtra("keyword", key);
    com.jess.arms.utils.ArmsUtils.f(intent);
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showMessage(String message) {
    com.jess.arms.utils.Preconditions.a(message);
    com.jess.arms.utils.ArmsUtils.e(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    com.jess.arms.utils.Preconditions.a(intent);
    com.jess.arms.utils.ArmsUtils.f(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }
}
