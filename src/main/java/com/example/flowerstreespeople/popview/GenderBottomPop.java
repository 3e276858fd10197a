/*
 * Bottom popup that collects a gender as free text. onCreate binds the finish, save, edit and
 * title views into the fields below. Tapping finish dismisses the popup. Tapping save trims the
 * edit text: if it is empty, a toast is shown and the popup stays open; otherwise the text goes to
 * the ItemClick callback and the popup closes. setItemClick must be called before save can be
 * tapped with text, because onClick calls itemClick directly.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.core.BottomPopupView;

public class GenderBottomPop extends BottomPopupView {
    Context context;
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }

    /**
     * Receives the trimmed, non-empty text the user saved.
     */
    public interface ItemClick {
        public void ItemName(String name);
    }

    public GenderBottomPop(Context context) {
        super(context);
        this.context = context;
    }

    @BindView(R.id.tv_editor_bottom_pop_finish)
    TextView tvEditorBottomPopFinish;
    @BindView(R.id.tv_editor_bottom_pop_save)
    TextView tvEditorBottomPopSave;
    @BindView(R.id.et_editor_bottom_pop)
    EditText etEditorBottomPop;
    @BindView(R.id.tv_editor_bottom_pop_title)
    TextView tvEditorBottomPopTitle;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields from this popup's own views; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_editor_bottom_pop_finish, R.id.tv_editor_bottom_pop_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_editor_bottom_pop_finish:
                dismiss();
                break;
            case R.id.tv_editor_bottom_pop_save:
                // Because the text is trimmed, input made only of spaces counts as empty: "  "
                // shows the toast and leaves the popup showing.
                if ("".equals(etEditorBottomPop.getText().toString().trim())) {
                    Toast.makeText(context, "请输入性别", Toast.LENGTH_SHORT).show();
                } else {
                    // The text is read and trimmed again here, so input " male " reaches the
                    // callback as "male".
                    itemClick.ItemName(etEditorBottomPop.getText().toString().trim());
                    dismiss();
                }

                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        // The layout shown as the popup content; it must contain all four ids bound above, or
        // binding fails.
        return R.layout.gender_bottom_pop;
    }
}
