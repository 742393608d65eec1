/*
 * Holds a ranking result in two parts. RankDTO carries a title, sort, value and a list of ListDTO
 * rows, each with id, name, avatar, sort and value. CurrentDTO carries an id and an int differ.
 * The nested classes are static and only hold data, so any sorting of rows or lookup of the
 * current id in the list happens outside this class.
 */
package com.galdaza.live.bean;

import java.util.List;

public class RankBean {

    private RankDTO rank;
    private CurrentDTO current;

    public RankDTO getRank() {
        return rank;
    }

    public void setRank(RankDTO rank) {
        this.rank = rank;
    }

    public CurrentDTO getCurrent() {
        return current;
    }

    public void setCurrent(CurrentDTO current) {
        this.current = current;
    }

    public static class RankDTO {
        private String title;
        /**
         * Primitive int, so an unset sort reads as 0. The same holds for ListDTO.sort.
         */
        private int sort;
        /**
         * Kept as text. A numeric ranking by value needs a parse first, because text order puts
         * "100" before "20".
         */
        private String value;
        /**
         * Null until set. Its elements are RankBean.RankDTO.ListDTO, which is nested two levels
         * deep and is named that way from outside this file.
         */
        private List<ListDTO> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String id;
            private String name;
            private String avatar;
            private int sort;
            private String value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static class CurrentDTO {
        private String id;
        /**
         * Primitive int defaulting to 0, so an unset differ cannot be told apart from a differ of
         * zero.
         */
        private int differ;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getDiffer() {
            return differ;
        }

        public void setDiffer(int differ) {
            this.differ = differ;
        }
    }
}
