/*
 * Option list for pickers, where each Option is an id and a name. Option has setters, so callers
 * can build entries by hand.
 */
package com.ixleza.seamanpower.bean;

import java.util.List;

/**
 * 选项列表（职务、船舶类型、航区等）
 */
public class SubOptionBean extends BaseGsonBean {
    private List<Option> options;

    public List<Option> getOptions() {
        return options;
    }

    /**
     * An inner class: callers create the "清空选择" entry with new SubOptionBean().new Option().
     */
    public class Option {
        /**
         * An Option built by hand keeps id 0 until setId is called.
         */
        private int id;
        private String optionName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }
    }
}
