package com.ixleza.seamanpower.adpater;

import android.content.Context;

import com.ixleza.seamanpower.bean.JobInfoGsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Ship images of a job: the strip of RelatedataAdapter over each image's ship image URL.
 */
public class CbzsAdapter extends RelatedataAdapter {

    public CbzsAdapter(Context context, List<JobInfoGsonBean.Images> images) {
        super(context, new ArrayList<String>());
        for (JobInfoGsonBean.Images image : images) {
            mDatas.add(image.getShipImage());
        }
    }
}
