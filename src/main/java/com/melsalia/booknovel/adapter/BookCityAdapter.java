/*
 * Renders the book-city feed as a multi-type list, choosing a registered provider for each
 * BodyBean from its module style string. The hosting fragment is stored through setFragment, so
 * getChildManager can hand out that fragment's child fragment manager.
 */
package com.melsalia.booknovel.adapter;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.melsalia.booknovel.mvp.entityone.BodyBean;
import com.melsalia.booknovel.mvp.fragment.QwBookCityItemFragment;
import com.melsalia.booknovel.mvp.provider.XyaaBannerProvider;
import com.melsalia.booknovel.mvp.provider.XybbEmptyProvider;
import com.melsalia.booknovel.mvp.provider.XyccFourGridTypeProvider;
import com.melsalia.booknovel.mvp.provider.XyddFourHoriGridProvider;
import com.melsalia.booknovel.mvp.provider.XyeeOneAndThreeProvider;
import com.melsalia.booknovel.mvp.provider.XyffTabLayoutProvider;
import com.melsalia.booknovel.mvp.provider.XyggVerticalProvider;
import com.melsalia.booknovel.utils.StringUtils;

import java.util.List;

@SuppressWarnings("all")
public class BookCityAdapter extends BaseProviderMultiAdapter<BodyBean> {
    private QwBookCityItemFragment fragment;

    /**
     * Registers one provider per item type that getItemType can return.
     */
    public BookCityAdapter() {
        addItemProvider(new XyaaBannerProvider());
        addItemProvider(new XyddFourHoriGridProvider());
        addItemProvider(new XyccFourGridTypeProvider());
        addItemProvider(new XyeeOneAndThreeProvider());
        addItemProvider(new XyggVerticalProvider());
        addItemProvider(new XyffTabLayoutProvider());
        addItemProvider(new XybbEmptyProvider());
    }

    /**
     * setFragment must be called first, because the stored fragment is dereferenced without a
     * check.
     */
    public FragmentManager getChildManager() {
        return fragment.getChildFragmentManager();
    }

    public void setFragment(QwBookCityItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected int getItemType(List<? extends BodyBean> data, int position) {
        // A null module or an empty style returns -2, the same type the default branch gives, so
        // missing data and unknown styles share one rendering.
        if (data.get(position).getModule() == null || StringUtils.isEmpty(data.get(position).getModule().getStyle())) {
            return -2;
        }

        // Styles are matched as exact strings, so values such as "5" or " 1" are not listed and
        // yield -2.
        switch (data.get(position).getModule().getStyle()) {
            case "-1":
                return -1;
            case "1":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            case "6":
                return 6;
            default:
                return -2;
        }
    }
}
