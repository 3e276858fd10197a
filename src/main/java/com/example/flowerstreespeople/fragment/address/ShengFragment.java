/*
 * Fragment that shows the address_fragment layout, its rv_address list bound by
 * ShengFragment_ViewBinding; initData gives stringList a new empty ArrayList, and the int
 * constructor records areaid.
 */
package com.example.flowerstreespeople.fragment.address;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.address.ShengAdapter;
import com.example.flowerstreespeople.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShengFragment extends BaseFragment {


    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    ShengAdapter shengAdapter;
    List<String> stringList;
    int areaid = 0;

    /**
     * The system recreates a fragment through this constructor, after rotation or process death.
     */
    public ShengFragment() {
    }

    /**
     * areaid lives only in this field, not in the fragment arguments, so a fragment rebuilt
     * through the no-argument constructor has areaid 0.
     */
    public ShengFragment(int areaid) {
        this.areaid = areaid;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        stringList = new ArrayList<>();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.address_fragment;
    }
}
