/*
 * Flattens a two-level list of sections and rows into the single position sequence a RecyclerView
 * needs, with an optional header item placed before each section's rows. A data source supplies
 * section and row counts, row layouts and row binding, while a delegate decides headers, binds
 * them and hears when header and row views attach or detach. buildSections caches each section's
 * row count, header flag and header layout id, and every position lookup walks that cache from
 * section 0. The cache must therefore be rebuilt through reloadData, or the setters, whenever the
 * data source's shape changes.
 */
package com.brightcove.commonfilms.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.CommonFilmsApplication;

import java.util.ArrayList;
import java.util.HashSet;

public final class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionRecyclerViewCell> {

    /**
     * Read through isEditing and written through setEditing, which also triggers a full rebind
     * with notifyDataSetChanged.
     */
    private boolean editing;

    /**
     * Section and row counts are read only when buildSections runs, while resourceIdForRow and
     * configureRowView are called per position as the list asks for view types and bindings.
     */
    public interface SectionRecyclerViewAdapterDataSource {

        int numberOfSections(SectionRecyclerViewAdapter collectionView);

        int numberOfRowsInSection(SectionRecyclerViewAdapter collectionView, int section);

        int resourceIdForRow(SectionRecyclerViewAdapter collectionView, IndexPath indexPath);

        void configureRowView(SectionRecyclerViewAdapter collectionView, SectionRecyclerViewCell cell, IndexPath indexPath);

    }

    /**
     * displayHeaderForSection and resourceIdForHeader are consulted only in buildSections, so with
     * no delegate set no section gets a header.
     */
    public interface SectionRecyclerViewAdapterDelegate {

        boolean displayHeaderForSection(SectionRecyclerViewAdapter collectionView, int section);

        int resourceIdForHeader(SectionRecyclerViewAdapter collectionView, int section);

        void configureHeaderView(SectionRecyclerViewAdapter collectionView, SectionRecyclerViewCell cell, int section);

        void onHeaderViewAppear(SectionRecyclerViewAdapter collectionView, SectionRecyclerViewCell cell, int section);

        void onRowViewAppear(SectionRecyclerViewAdapter collectionView, SectionRecyclerViewCell cell, IndexPath indexPath);

        void onHeaderViewDisappear(SectionRecyclerViewAdapter collectionView, SectionRecyclerViewCell cell, int section);

        void onRowViewDisappear(SectionRecyclerViewAdapter collectionView, SectionRecyclerViewCell cell, IndexPath indexPath);

    }

    /**
     * Cached shape of one section; viewType holds the header layout id, or -1 when the section has
     * no header.
     */
    public static final class Section {
        private int rowCount;
        private int viewType;
        private boolean displayHeader;

        public final int getRowCount() {
            return rowCount;
        }

        public final void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        public final int getViewType() {
            return viewType;
        }

        public final void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public final boolean getDisplayHeader() {
            return displayHeader;
        }

        public final void setDisplayHeader(boolean displayHeader) {
            this.displayHeader = displayHeader;
        }

    }

    private SectionRecyclerViewAdapterDataSource dataSource;
    private SectionRecyclerViewAdapterDelegate delegate;
    /**
     * Raw list of Section objects in section order; replaced as a whole by buildSections and
     * shrunk by deleteSection.
     */
    private ArrayList sections;
    /**
     * Header layout ids seen in the last build, used by isHeaderCell to tell header holders from
     * row holders by their view type.
     */
    private HashSet headerTypes;
    private final LayoutInflater inflater;

    public SectionRecyclerViewAdapter() {
        // The inflater is bound to the application instance, not to any parent view's context.
        inflater = LayoutInflater.from(CommonFilmsApplication.Companion.getInstance());
        // No data source is set yet, so this builds an empty section list; content appears once
        // dataSource(...) or delegate(...) is called.
        reloadData();
    }

    private final void buildSections() {
        // All row counts and header choices are read once here and stay fixed until the next
        // rebuild.
        int sectionCount = dataSource != null ? (dataSource.numberOfSections(this)) : 0;
        ArrayList sections = new ArrayList<SectionRecyclerViewAdapter.Section>(sectionCount);
        HashSet headerTypes = new HashSet<Integer>(sectionCount);

        for(int i = 0; i < sectionCount; ++i) {
            // Boxed so that a missing data source yields a row count of 0 further down.
            Object rowCount = dataSource != null ? dataSource.numberOfRowsInSection(this, i) : null;
            boolean displayHeader = false;
            int resId = -1;
            if(delegate != null) {
                // Header layout ids are collected in headerTypes so header view types can be
                // recognised later; sections without a header keep resId -1 as their view type.
                displayHeader = delegate == null ? false :delegate.displayHeaderForSection(this, i) ;
                if(displayHeader) {
                    resId = delegate != null ? delegate.resourceIdForHeader(this, i) : 0;
                    headerTypes.add(resId);
                }
            }

            SectionRecyclerViewAdapter.Section section = new SectionRecyclerViewAdapter.Section();
            section.setViewType(resId);
            section.setRowCount(rowCount != null ? ((Integer)rowCount).intValue() : 0);
            section.setDisplayHeader(displayHeader);
            sections.add(section);
        }

        // Both caches are replaced together at the end rather than filled in place.
        this.sections = sections;
        this.headerTypes = headerTypes;
    }

    private final boolean isHeaderCell(SectionRecyclerViewAdapter.SectionRecyclerViewCell cell) {
        int viewType = cell.getItemViewType();
        return headerTypes != null && headerTypes.contains(Integer.valueOf(viewType));
    }

    /**
     * Returns the flat position of a section's first item (its header if it has one) by summing
     * header and row counts up to it; -1 when the index is out of range. Example: sections A
     * (header, 2 rows), B (no header, 3 rows), C (header, 1 row) flatten to A header 0, A rows
     * 1-2, B rows 3-5, C header 6, C row 7, and sectionStartPosition(2) reaches 8 after C, then
     * backs off 1 + 1 to give 6.
     */
    private final  int sectionStartPosition(int sectionToCount) {
        int position = 0;
        final int sections = this.numberOfSections();

        for(int i = 0; i < sections; ++i) {
            SectionRecyclerViewAdapter.Section section = this.sections != null ? (SectionRecyclerViewAdapter.Section)this.sections.get(i) : null;
            int rowCount = section != null ? section.getRowCount() : 0;
            int headerCount = (section != null ? section.getDisplayHeader() : false) ? 1 : 0;
            position += headerCount + rowCount;
            if(sectionToCount == i) {
                return position - headerCount - rowCount;
            }
        }

        return -1;
    }

    /**
     * Adds the sizes of earlier sections, then the row, then one if the section has a header. In
     * the example above, section 2 row 0 gives 6 + 0 + 1 = 7; an out-of-range section gives -1,
     * and the row is not checked against the section's count.
     */
    private final int positionForIndexPath(IndexPath indexPath) {
        int section = indexPath.section;
        int row = indexPath.row;
        int position = 0;
        int sections = this.numberOfSections();

        for(int i = 0; i < sections; ++i) {
            SectionRecyclerViewAdapter.Section rows = this.sections != null ? (SectionRecyclerViewAdapter.Section)this.sections.get(i) : null;
            int rowCount = rows != null ? rows.getRowCount() : 0;
            int hasHeader = (rows != null ? rows.getDisplayHeader() : false) ? 1 : 0;
            if(section == i) {
                position += row;
                return position + hasHeader;
            }
            position += hasHeader + rowCount;
        }

        return -1;
    }

    /**
     * Finds the section whose half-open range holds the position and subtracts its start and
     * header slot. For position 7 above this gives 7 - 6 - 1 = 0; a header position such as 6
     * yields -1, as does any position past the end.
     */
    private final int rowForPosition(int position) {
        int sectionStart = 0;
        int sections = this.numberOfSections();

        for(int i = 0; i < sections; ++i) {
            SectionRecyclerViewAdapter.Section section = this.sections != null ? (SectionRecyclerViewAdapter.Section)this.sections.get(i) : null;
            int rowCount = section != null ? section.getRowCount() : 0;
            int  hasHeader = (section != null ? section.getDisplayHeader() : false) ? 1 : 0;
            int sectionEnd = sectionStart + hasHeader + rowCount;
            boolean inSection = sectionStart <= position && position < sectionEnd;
            if(inSection) {
                return position - sectionStart - hasHeader;
            }

            sectionStart = sectionEnd;
        }

        return -1;
    }

    /**
     * Same range walk as rowForPosition but returns the section index, so positions 6 and 7 both
     * give 2; a position outside every section, including -1, gives -1.
     */
    private final int sectionForPosition(int position) {
        int sectionStart = 0;
        int sections = this.numberOfSections();

        for(int i = 0; i < sections; ++i) {
            SectionRecyclerViewAdapter.Section section = this.sections != null ? (SectionRecyclerViewAdapter.Section)this.sections.get(i) : null;
            int rowCount = section != null ? section.getRowCount() : 0;
            int hasHeader = (section != null ? section.getDisplayHeader() : false) ? 1 : 0;
            int sectionEnd = sectionStart + hasHeader + rowCount;
            boolean inSection = sectionStart <= position && position < sectionEnd;
            if(inSection) {
                return i;
            }

            sectionStart = sectionEnd;
        }

        return -1;
    }

    public final SectionRecyclerViewAdapterDataSource dataSource() {
        return dataSource;
    }

    public final SectionRecyclerViewAdapterDelegate delegate() {
        return delegate;
    }

    /**
     * Only lowers the cached row count and animates one removal; the data source is not re-queried
     * here. Computing the position after the decrement still gives the old position, because a
     * row's position depends only on earlier sections, its own header and its row index.
     */
    public final void deleteRow(IndexPath indexPath) {
        int section = indexPath.section;
        SectionRecyclerViewAdapter.Section rows = sections != null ? (SectionRecyclerViewAdapter.Section)sections.get(section) : null;
        if(rows != null) {
            rows.setRowCount(rows.getRowCount() - 1);
        }

        notifyItemRemoved(this.positionForIndexPath(indexPath));
    }

    public final void deleteSection(int section) {
        // The start must be taken before the section leaves the cache, since it is summed from the
        // entries that precede it.
        int start = this.sectionStartPosition(section);
        SectionRecyclerViewAdapter.Section rows = sections != null ? (SectionRecyclerViewAdapter.Section) sections.get(section) : null;
        int rowCount = rows != null ? rows.getRowCount() : 0;
        if (sections != null) {
            sections.remove(section);
        }
        boolean hasHeader = rows != null ? rows.getDisplayHeader() : false;

        // Removes the section's rows plus its header slot, if any, as one range beginning at its
        // old first position.
        this.notifyItemRangeRemoved(start, rowCount + (hasHeader  ? 1 : 0));
    }

    @Override
    public SectionRecyclerViewAdapter.SectionRecyclerViewCell onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id produced by getItemViewType, so each distinct layout
        // gets its own pool of holders.
        ViewDataBinding dataBinding =   DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new SectionRecyclerViewAdapter.SectionRecyclerViewCell(dataBinding.getRoot(), dataBinding);
    }

    /**
     * Headers report their section's header layout id, and rows report whatever resourceIdForRow
     * returns for their index path; positions beyond the last section give -1.
     */
    @Override
    public int getItemViewType(int position) {
        int sections = this.numberOfSections();
        int sectionStart = 0;

        for(int i = 0; i < sections; ++i) {
            Section section = this.sections != null ? (Section)this.sections.get(i) : null;
            int rowCount = section != null ? section.getRowCount() : 0;
            int hasHeader = (section != null ? section.getDisplayHeader() : false) ? 1 : 0;
            int sectionEnd = sectionStart + hasHeader + rowCount;
            boolean inSection = sectionStart <= position && position < sectionEnd;
            if(!inSection) {
                sectionStart = sectionEnd;
                continue;
            }

            // The first position of a section with a header is the header itself
            if(hasHeader != 0 && position == sectionStart) {
                return section != null ? section.getViewType() : 0;
            }

            // The header case is handled above, so the position lies among this section's rows and
            // the row is never -1 here.
            int row = rowForPosition(position);
            IndexPath indexPath = new IndexPath();
            indexPath.section = i;
            indexPath.row = row;
            return this.dataSource != null ?  this.dataSource.resourceIdForRow(this, indexPath) : 0;
        }

        return -1;
    }

    /**
     * Uses the holder's current adapter position, so a holder not tied to any position gets
     * section -1 and row -1.
     */
    public final IndexPath indexPathForCell(SectionRecyclerViewAdapter.SectionRecyclerViewCell cell) {
        int position = cell.getAdapterPosition();
        int section = this.sectionForPosition(position);
        int  row = this.rowForPosition(position);
        IndexPath indexPath = new IndexPath();
        indexPath.section = section;
        indexPath.row = row;
        return indexPath;
    }

    /**
     * Reads the cached count, not the data source; an out-of-range index throws from ArrayList.get
     * once sections exists.
     */
    public final int numberOfRowsInSection(int section) {
        SectionRecyclerViewAdapter.Section rows = sections != null ? (SectionRecyclerViewAdapter.Section)sections.get(section) : null;
        return rows != null ? rows.getRowCount() : 0;
    }

    /**
     * Every lookup depends on the cache rebuilt here, so call this after any change to counts or
     * header choices.
     */
    public final void reloadData() {
        buildSections();
        notifyDataSetChanged();
    }

    public final void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

    /**
     * Setting the data source, or the delegate below, rebuilds the cache at once.
     */
    public final void dataSource(SectionRecyclerViewAdapterDataSource dataSource) {
        this.dataSource = dataSource;
        this.reloadData();
    }

    public final void delegate(SectionRecyclerViewAdapterDelegate delegate) {
        this.delegate = delegate;
        this.reloadData();
    }

    /**
     * Header holders, recognised by view type, are bound by the delegate with their section; other
     * holders are bound by the data source with section and row. Nothing is bound when the
     * matching party is not set.
     */
    @Override
    public void onBindViewHolder(SectionRecyclerViewCell holder, int position) {
        int section = this.sectionForPosition(position);
        int  row = this.rowForPosition(position);
        if(this.isHeaderCell(holder)) {
            if(this.delegate != null) {
                if(this.delegate != null) {
                    this.delegate.configureHeaderView(this, holder, section);
                }

            }
        } else if(this.dataSource != null) {
            IndexPath indexPath = new IndexPath();
            indexPath.section = section;
            indexPath.row = row;
            this.dataSource.configureRowView(this, holder, indexPath);
        }
    }

    /**
     * When the holder's adapter position is NO_POSITION, sectionForPosition returns -1 and no
     * appear callback fires.
     */
    @Override
    public void onViewAttachedToWindow(SectionRecyclerViewCell holder) {
        super.onViewAttachedToWindow(holder);
        if(this.delegate != null) {
            int position = holder.getAdapterPosition();
            int section = this.sectionForPosition(position);
            int  row = this.rowForPosition(position);
            if(section != -1) {
                if(this.isHeaderCell(holder)) {
                    if(this.delegate != null) {
                        this.delegate.onHeaderViewAppear(this, holder, section);
                    }
                } else {
                    IndexPath indexPath = new IndexPath();
                    indexPath.section = section;
                    indexPath.row = row;
                    if(this.delegate != null) {
                        this.delegate.onRowViewAppear(this, holder, indexPath);
                    }
                }
            }
        }
    }

    /**
     * Mirrors onViewAttachedToWindow with the disappear callbacks, and likewise stays silent when
     * the holder's position is unknown.
     */
    @Override
    public void onViewDetachedFromWindow(SectionRecyclerViewCell holder) {
        super.onViewDetachedFromWindow(holder);
        if(this.delegate != null) {
            int position = holder.getAdapterPosition();
            int section = this.sectionForPosition(position);
            int  row = this.rowForPosition(position);
            if(section != -1) {
                if(this.isHeaderCell(holder)) {
                    if(this.delegate != null) {
                        this.delegate.onHeaderViewDisappear(this, holder, section);
                    }
                } else {
                    IndexPath indexPath = new IndexPath();
                    indexPath.section = section;
                    indexPath.row = row;
                    if(this.delegate != null) {
                        this.delegate.onRowViewDisappear(this, holder, indexPath);
                    }
                }
            }
        }
    }

    /**
     * One slot per header section plus all row counts; the example above gives 3 + 3 + 2 = 8.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        int sections = this.numberOfSections();

        for(int i = 0; i < sections; ++i) {
            SectionRecyclerViewAdapter.Section section = this.sections != null ? (SectionRecyclerViewAdapter.Section)this.sections.get(i) : null;
            int rows = section != null ? section.getRowCount() : 0;
            int hasHeader = (section != null ? section.getDisplayHeader() : false) ? 1 : 0;
            count += hasHeader + rows;
        }

        return count;
    }

    public final boolean isEditing() {
        return this.editing;
    }

    public final int numberOfSections() {
        return sections != null ? sections.size() : 0;
    }

    /**
     * Keeps the data binding so data source and delegate callbacks can set layout variables on it.
     */
    public final static class SectionRecyclerViewCell extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public SectionRecyclerViewCell(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
