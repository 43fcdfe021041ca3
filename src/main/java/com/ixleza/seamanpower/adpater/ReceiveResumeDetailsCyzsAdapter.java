package com.ixleza.seamanpower.adpater;

import android.content.Context;

import java.util.List;

/**
 * Certificate images of a CV detail: the same strip as RelatedataAdapter.
 */
public class ReceiveResumeDetailsCyzsAdapter extends RelatedataAdapter {

    public ReceiveResumeDetailsCyzsAdapter(Context context, List<String> datats) {
        super(context, datats);
    }
}
