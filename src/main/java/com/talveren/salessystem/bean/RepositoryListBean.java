/*
 * Models one page of the warehouse list. DataBean holds the paging counters and the rows, and each
 * row is a ListBean. A ListBean adds identity, type, flags and coordinates to the address and
 * contact fields it inherits from AreaLocationBean. ListBean is Parcelable so one warehouse can be
 * handed between screens, which requires its Parcel constructor and writeToParcel to handle the
 * same values in the same order.
 */
package com.talveren.salessystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库列表（store/getStoreList 分页）
 */
public class RepositoryListBean {

    /**
     * Paging block: the four counters default to 0 when the response leaves them out, and the rows
     * come through getList.
     */
    public static class DataBean {
        private int currentPage;
        private int pageSize;
        private int totalSize;
        private int totalPages;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        private List<ListBean> list;

        public List<ListBean> getList() {
            // Never returns null: with no list set, each call hands back a new empty ArrayList, so
            // rows added to that returned list are not kept; setList is the way to store rows.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** 一个仓库 */
        public static class ListBean extends AreaLocationBean implements Parcelable {
            private String id;
            private String orgId;
            private String name;
            private String code;
            /**
             * Warehouse type kept as a long; RepositoryTypeBean.DataBean and AddReposBody use int
             * for it, so it must be narrowed when copied into an add body, while EditBody takes
             * the long as is.
             */
            private long type;
            private String typename;
            /**
             * Enabled flag as an int; isEnable() below treats only the value 1 as enabled.
             */
            private int isEnable;
            private int isMaster;
            /**
             * Coordinates are text here, unlike the double fields of the add and edit bodies, so
             * they need parsing before being copied into one.
             */
            private String latitude;
            private String longitude;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public long getType() {
                return type;
            }

            public void setType(long type) {
                this.type = type;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public int getIsEnable() {
                return isEnable;
            }

            public void setIsEnable(int isEnable) {
                this.isEnable = isEnable;
            }

            public int getIsMaster() {
                return isMaster;
            }

            public void setIsMaster(int isMaster) {
                this.isMaster = isMaster;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            /**
             * Empty constructor for building a row and filling it through the setters; the Parcel
             * constructor below is the other way in.
             */
            public ListBean() {
            }

            /**
             * Reads the eight own fields, then the eleven inherited contact and address fields
             * through the AreaLocationBean setters, then latitude and longitude. Each read takes
             * the next value, so a string added before type on one side only would make readLong
             * take the wrong value and shift every later field.
             */
            protected ListBean(Parcel in) {
                id = in.readString();
                orgId = in.readString();
                name = in.readString();
                code = in.readString();
                type = in.readLong();
                typename = in.readString();
                isEnable = in.readInt();
                isMaster = in.readInt();
                setContactName(in.readString());
                setPhone(in.readString());
                setProvince(in.readString());
                setProvinceCode(in.readString());
                setCity(in.readString());
                setCityCode(in.readString());
                setRegion(in.readString());
                setRegionCode(in.readString());
                setStreet(in.readString());
                setStreetCode(in.readString());
                setAddress(in.readString());
                latitude = in.readString();
                longitude = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(orgId);
                dest.writeString(name);
                dest.writeString(code);
                dest.writeLong(type);
                dest.writeString(typename);
                dest.writeInt(isEnable);
                dest.writeInt(isMaster);
                dest.writeString(getContactName());
                dest.writeString(getPhone());
                dest.writeString(getProvince());
                dest.writeString(getProvinceCode());
                dest.writeString(getCity());
                dest.writeString(getCityCode());
                dest.writeString(getRegion());
                dest.writeString(getRegionCode());
                dest.writeString(getStreet());
                dest.writeString(getStreetCode());
                dest.writeString(getAddress());
                dest.writeString(latitude);
                dest.writeString(longitude);
            }

            @Override
            public int describeContents() {
                // 0 because nothing written here is a file descriptor.
                return 0;
            }

            /**
             * Parcelable requires this: it rebuilds a row through the Parcel constructor and
             * allocates the array when several rows are read back.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /** 是否启用（isEnable 为 1） */
            public boolean isEnable() {
                // Boolean view of the int flag: 1 gives true, while 0 (also the value when the
                // field is absent) or any other value such as 2 gives false.
                return isEnable == 1;
            }
        }
    }
}
