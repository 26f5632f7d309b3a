/*
 * Room entity for db_products_relation. Each row records how many units of a sub-product belong to
 * a product. The unique composite index allows each productId/subProductId pair only once, so the
 * database rejects a second row for the same pair. Ids are not generated, so the caller must
 * assign them.
 */
package com.talveren.salessystem.bean.dbproduct;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

// 产品绑定关系表
@Entity(tableName = "db_products_relation", indices = {
        @Index(value = {"productId", "subProductId"}, unique = true)
})
public class StockProductsRelationBean {

    //组合的用户产品编号（主键Id）
    @PrimaryKey
    private Long id;

    // The organization id stored with each relation row; nothing in this class checks it against a
    // product's orgId.
    private Long orgId;

    //产品id
    private Long productId;

    //子产品id
    private Long subProductId;

    //组合数量
    private Integer groupNum;

    public StockProductsRelationBean() {
    }

    // A nullable Integer here, while StockProductsBean keeps its groupNum as a Long.
    public Integer getGroupNum() {
        return groupNum;
    }

    public Long getId() {
        return id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSubProductId() {
        return subProductId;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSubProductId(Long subProductId) {
        this.subProductId = subProductId;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the pair and its count; id and orgId are left out.
        return "productId = " + productId + "  subProductId = " + subProductId + "  groupNum = " + groupNum;
    }
}
