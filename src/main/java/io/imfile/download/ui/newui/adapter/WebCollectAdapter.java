/*
 * Shows saved web bookmarks as favicon plus title. Tapping a row hands its URL to the
 * SearchListener. Long-pressing reveals a delete button and an overlay view. Tapping the overlay
 * hides both again. Tapping delete removes the bookmark from the list, refreshes the adapter and
 * writes the list back as JSON under "web_url_collect_list".
 */
package io.imfile.download.ui.newui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import io.imfile.download.R;
import io.imfile.download.databinding.ItemWebCollectLayoutBinding;
import io.imfile.download.ui.newui.listener.SearchListener;
import io.imfile.download.ui.newui.object.WebUrlCollectObject;
import io.imfile.download.ui.newui.utils.CommonUtils;
import io.imfile.download.ui.newui.utils.FastJsonUtils;
import io.imfile.download.ui.newui.utils.GlideUtils;
import io.imfile.download.ui.newui.utils.KVUtils;

import java.util.List;

public class WebCollectAdapter extends BaseQuickAdapter<WebUrlCollectObject, BaseDataBindingHolder<ItemWebCollectLayoutBinding>> {
    private SearchListener mSearchListener;
    /**
     * Kept as the constructor's list, so a delete can remove from it, hand it back to setList and
     * persist it.
     */
    private List<WebUrlCollectObject> list;

    public WebCollectAdapter(List<WebUrlCollectObject> data,SearchListener mSearchListener) {
        super(R.layout.item_web_collect_layout, data);
        this.list = data;
        this.mSearchListener = mSearchListener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWebCollectLayoutBinding> holder, WebUrlCollectObject webUrlCollectObject) {
        final ItemWebCollectLayoutBinding b = holder.getDataBinding();
        // With no stored favicon, Glide loads webUrl with "favicon.ico" appended directly, showing
        // the placeholder until then. A webUrl that ends in "/" therefore points at its root
        // favicon. A stored favicon string is turned into a bitmap instead.
        if(TextUtils.isEmpty(webUrlCollectObject.favicon)){
            GlideUtils.loadCircleImageWithLoading(getContext(),R.mipmap.ic_no_sc_logo,webUrlCollectObject.webUrl+"favicon.ico",b.imgFav);
        }else {
            b.imgFav.setImageBitmap(CommonUtils.stringToBitmap(webUrlCollectObject.favicon));
        }
        b.tvName.setText(webUrlCollectObject.title);

        // Returning true consumes the long press, so the click that loads the URL does not also
        // fire.
        b.clItem.setOnLongClickListener(view -> {
            b.imgDel.setVisibility(View.VISIBLE);
            b.view.setVisibility(View.VISIBLE);
            return true;
        });

        b.clItem.setOnClickListener(view -> {
            if(mSearchListener != null){
                mSearchListener.toLoad(webUrlCollectObject.webUrl);
            }
        });

        b.view.setOnClickListener(v -> {
            b.imgDel.setVisibility(View.GONE);
            b.view.setVisibility(View.GONE);
        });

        b.imgDel.setOnClickListener(v -> {
            b.imgDel.setVisibility(View.GONE);
            b.view.setVisibility(View.GONE);
            // The list is removed from, refreshed and then saved, so the stored JSON matches what
            // the adapter now shows.
            list.remove(webUrlCollectObject);
            setList(list);

            KVUtils.put("web_url_collect_list", FastJsonUtils.convertObjectToJSON(list));
        });
    }
}
