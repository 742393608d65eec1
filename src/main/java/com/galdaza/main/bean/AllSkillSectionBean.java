/*
 * Wraps a SkillBean as a row in a sectioned list: one constructor builds a titled header row, the
 * other builds an item row.
 */
package com.galdaza.main.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.galdaza.common.bean.SkillBean;

public class AllSkillSectionBean extends SectionEntity<SkillBean> {
    public AllSkillSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AllSkillSectionBean(SkillBean bean) {
        super(bean);
    }
}
