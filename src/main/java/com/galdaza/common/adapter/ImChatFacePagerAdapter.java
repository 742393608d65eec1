/*
 * Splits the full face list into pages for a ViewPager, with each page being a RecyclerView grid
 * backed by an ImChatFaceAdapter. All pages are built once in the constructor and kept in
 * mViewList. instantiateItem and destroyItem then only attach and detach these cached views.
 */
package com.galdaza.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.galdaza.common.R;
import com.galdaza.common.interfaces.OnFaceClickListener;
import com.galdaza.common.utils.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class ImChatFacePagerAdapter extends PagerAdapter {

    private List<View> mViewList;
    /**
     * Faces per page; with the added delete cell each page holds 21 cells, which fill exactly 3
     * rows of the 7-column grid.
     */
    private static final int FACE_COUNT = 20;

    public ImChatFacePagerAdapter(Context context, OnFaceClickListener onFaceClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewList = new ArrayList<>();
        List<String> faceList = FaceUtil.getFaceList();
        int count = faceList.size();
        int pageCount = count / FACE_COUNT;
        int remainder = count % FACE_COUNT;
        // A partial last page is padded with empty codes up to a full page. For example, 45 faces
        // gives pageCount 2 and remainder 5, so pageCount becomes 3 and 3*20-45 = 15 blanks are
        // appended.
        if (remainder > 0) {
            pageCount += 1;
            int add = pageCount * FACE_COUNT - count;
            for (int i = 0; i < add; i++) {
                // The padding is appended to the list returned by FaceUtil.getFaceList.
                faceList.add("");
            }
        }
        int pos = 0;
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_chat_face_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
            int end = pos + FACE_COUNT;
            List<String> list = new ArrayList<>();
            for (int j = pos; j < end; j++) {
                list.add(faceList.get(j));
            }
            // Each page ends with the "<" delete cell after its 20 faces.
            list.add("<");
            pos = end;
            ImChatFaceAdapter adapter = new ImChatFaceAdapter(list, inflater, onFaceClickListener);
            recyclerView.setAdapter(adapter);
            mViewList.add(recyclerView);
        }

    }


    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in mViewList, so the same instance is added back when the page is needed
        // again.
        container.removeView(mViewList.get(position));
    }
}
