package com.caltatia.pharmacy.data.model;

import java.util.List;

/**
 * Pairs a category with its direct child categories; the list is stored as given, and may be null.
 */
public class CategoryNode {

    private Category category;
    private List<Category> children;

    public CategoryNode(Category category, List<Category> children) {
        this.category = category;
        this.children = children;
    }

    public Category getCategory() {
        return category;
    }

    public List<Category> getChildren() {
        return children;
    }
}
