/*
 * Fragment that shows the address_fragment layout, with QuFragment_ViewBinding filling rvAddress
 * from its rv_address view.
 */
package com.example.flowerstreespeople.fragment.address;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.address.ShengAdapter;
import com.example.flowerstreespeople.base.BaseFragment;

import java.util.List;

public class QuFragment extends BaseFragment {
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    ShengAdapter shengAdapter;
    List<String> stringList;
    int areaid = 0;

    /**
     * The system recreates a fragment through this constructor, after rotation or process death.
     */
    public QuFragment() {
    }

    /**
     * areaid is kept only in this field, so a fragment the system rebuilds through the no-argument
     * constructor has areaid 0.
     */
    public QuFragment(int areaid) {
        this.areaid = areaid;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.address_fragment;
    }
}
