/*
 * Builds and sends a post made of text and picked photos. Photos chosen through ProcessImageUtil
 * are appended to mPhotos and shown in a three-column grid. On publish the text is trimmed and
 * capped; if there are photos they are uploaded first, and their remote names are joined with
 * commas and sent with the text through send(). The loading dialog opened for uploads is closed
 * when the upload fails or when the publish request finishes, and any running upload is cancelled
 * when the page is destroyed.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.interfaces.ImageResultCallback;
import com.galdaza.common.upload.UploadBean;
import com.galdaza.common.upload.UploadCallback;
import com.galdaza.common.upload.UploadQnImpl;
import com.galdaza.common.upload.UploadStrategy;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ProcessImageUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.dynamic.http.DynamicHttpUtil;
import com.galdaza.main.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态：输入文字(最多 200 字)、选图片(拍照或相册)后发布；图片先上传，地址作为动态的图片发出
 */
public class PublishDynamicsActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Character limit for the text, used by the live counter and by the cut in publish().
     */
    private static final int MAX = 200;
    private EditText mInput;
    private ProcessImageUtil mImageUtil;
    private UploadStrategy mUploadStrategy;
    private Dialog mLoading;
    /** 选好的图片，按选的先后 */
    private final List<File> mPhotos = new ArrayList<>();
    /**
     * Reads mPhotos directly, so every change to that list must be followed by a matching notify
     * call.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mPhotoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamics;
    }

    @Override
    protected void main() {
        ((TextView) findViewById(R.id.titleView)).setText(R.string.publish_dynamic_title);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_photo).setOnClickListener(this);
        final TextView num = findViewById(R.id.tv_num);
        mInput = findViewById(R.id.et_input);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the limit, for example "12/200". This watcher
                // only reports the length; the cut to 200 happens in publish().
                num.setText(s.length() + "/" + MAX);
            }
        });
        TextView publish = findViewById(R.id.tv_right_title);
        publish.setText(R.string.publish_dynamic_send);
        publish.setOnClickListener(this);
        initPhotos();
    }

    /**
     * 选好的图片排成三列
     */
    private void initPhotos() {
        RecyclerView photos = findViewById(R.id.recly_source_container);
        photos.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int padding = DpUtil.dp2px(4);
                image.setPadding(padding, padding, padding, padding);
                // Each cell fills its grid column and is 110dp tall, and the 4dp padding on every
                // side leaves a gap between photos.
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(110)));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // position indexes mPhotos, so the cells follow the order in which photos were
                // picked.
                ImgLoader.display(mContext, mPhotos.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return mPhotos.size();
            }
        };
        photos.setAdapter(mPhotoAdapter);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                // A null file is ignored. Otherwise only the new last item is inserted, and the
                // rest of the grid is not redrawn.
                if (file != null) {
                    mPhotos.add(file);
                    mPhotoAdapter.notifyItemInserted(mPhotos.size() - 1);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_photo) {
            // The dialog tags are the string resource ids, so the callback compares tag with
            // R.string.camera; any other choice goes to the album.
            DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, new DialogUitl.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String text, int tag) {
                    if (tag == R.string.camera) {
                        mImageUtil.getImageByCamera(v);
                    } else {
                        mImageUtil.getImageByAlumb(v);
                    }
                }
            });
        } else if (id == R.id.tv_right_title) {
            publish();
        }
    }

    private void publish() {
        String content = mInput.getText().toString().trim();
        // Publishing needs text or at least one photo; empty text is allowed when there are
        // photos.
        if (TextUtils.isEmpty(content) && mPhotos.isEmpty()) {
            ToastUtil.show(R.string.publish_dynamic_empty);
            return;
        }
        // The cut happens after trimming; for example, 230 characters become the first 200.
        if (content.length() > MAX) {
            content = content.substring(0, MAX);
        }
        // Text-only posts skip the upload and go out with an empty image list, and no loading
        // dialog is shown in this path.
        if (mPhotos.isEmpty()) {
            send(content, "");
            return;
        }
        // content is reassigned above, so a final copy is needed for the upload callback to use
        // it.
        final String text = content;
        mLoading = DialogUitl.loadingDialog(mContext);
        mLoading.show();
        // Created once and kept in a field, so onDestroy can cancel an upload that is still in
        // progress.
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(mContext);
        }
        List<UploadBean> list = new ArrayList<>();
        for (File file : mPhotos) {
            list.add(new UploadBean(file));
        }
        mUploadStrategy.upload(list, true, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> list, boolean success) {
                // On failure the dialog is closed and nothing is published.
                if (!success) {
                    mLoading.dismiss();
                    ToastUtil.show(R.string.publish_dynamic_upload_failed);
                    return;
                }
                // Remote names are joined in list order; for example, a.jpg and b.jpg give
                // "a.jpg,b.jpg".
                StringBuilder thumbs = new StringBuilder();
                for (UploadBean bean : list) {
                    if (thumbs.length() > 0) {
                        thumbs.append(',');
                    }
                    thumbs.append(bean.getRemoteFileName());
                }
                send(text, thumbs.toString());
            }
        });
    }

    /**
     * 发出文字和图片地址(以逗号分隔)
     */
    private void send(String content, String thumbs) {
        DynamicHttpUtil.publishDynamic(content, thumbs, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened by the upload path when the request ends. The null
                // check covers text-only posts, where no dialog was opened.
                super.onFinish();
                if (mLoading != null) {
                    mLoading.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops an upload that is still in progress when the page goes away.
        if (mUploadStrategy != null) {
            mUploadStrategy.cancelUpload();
        }
        super.onDestroy();
    }
}
