/*
 * Draws a horizontal strip of page titles for a bound ViewPager and turns taps on it into page
 * changes. Each onDraw first fixes how many titles fit (adjustVisibleCount), then slides the
 * window start so the current page stays visible (computeScrollOffset), then lays out equal-width
 * slots (getBounds) and paints the titles, clipped neighbour titles with arrow icons, badge dots
 * and the selection line. The ViewPager calls back into onPageScrolled and onPageSelected, which
 * update currentItem and positionOffset and repaint. Touches are mapped back to slots through the
 * same getBounds layout, and setViewPager must be called before anything is drawn or selected.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.syreren.haohuo.R;
import com.syreren.haohuo.util.ScreenUtils;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TitleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Title strip for a ViewPager: shows a window of visible titles, partial
 * neighbour titles with arrows at the edges, badge dots and a selection line.
 */
public class LeTitlePageIndicator extends View implements
        PageIndicator {

    protected ViewPager viewPager;
    protected ViewPager.OnPageChangeListener pageChangeListener;
    protected TitleProvider titleProvider;
    /**
     * Index of the selected page; written by setCurrentItemWithScroll, by onPageScrolled when a
     * swipe comes to rest, by onPageSelected while idle, and by state restore.
     */
    protected int currentItem;
    private Paint textPaint;
    private Paint dotPaint;
    private Paint bottomLinePaint;
    private Paint separatorPaint;
    private float footerHeight;
    private int textColor;
    /**
     * Last state from onPageScrollStateChanged; onPageSelected only adopts a new page while this
     * is idle.
     */
    private int scrollState;
    private float textBottomMargin;
    private float tabHeight;
    private int selectedColor;
    /**
     * Tab draws separators between titles and hides the selection line; None leaves tabHeight out
     * of the measured height.
     */
    private IndicatorStyle displayMode;
    private Paint selectedLinePaint;
    /**
     * Page that was current at the last computeScrollOffset; comparing it with currentItem tells
     * which way the selection moved, and -1 makes the next pass centre the window on the current
     * page.
     */
    private int lastPage;
    /**
     * Adapter index of the title in the first slot, clamped by computeScrollOffset on every draw.
     */
    private int firstVisibleIndex;
    /**
     * Swipe progress relative to currentItem: negative while moving towards the previous page,
     * positive towards the next, zero at rest. It shifts the selection line and picks the
     * neighbour slot.
     */
    private float positionOffset;
    private float topPadding;

    /**
     * Number of slots laid out; starts at 1 and is raised by adjustVisibleCount on the first draw
     * with titles.
     */
    private int visibleCount;
    private int maxCount;

    /**
     * Only read in getBounds: with the ZUK theme, 0 selects fixed slots of width / maxCount
     * centred in the view.
     */
    private int titleModel;

    /**
     * Stores the theme that drawTitles and drawSelectedLine consult for colours and for which
     * lines to draw; only the green theme gets the strip background, every other theme gets white.
     */
    public void setCurTheme(BackgroundTheme theme) {
        indicatorTheme = theme;
        if (theme == BackgroundTheme.WEBUI_GREEN_BG) {
            setBackgroundColor(getResources().getColor(R.color.topic_index_strip_bg));
        } else {
            setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 设置标题的展示风格
     */
    public void setTitleModel(int titleModel) {
        this.titleModel = titleModel;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        // The colour is also kept in the field because drawTitles recolours the paint for the
        // selected title and resets unselected ones from textColor.
        textPaint.setColor(textColor);
        this.textColor = textColor;
        invalidate();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * Null until setCurTheme is called; then every theme comparison fails and the default colours
     * and layout apply.
     */
    private BackgroundTheme indicatorTheme;
    /**
     * Adapter indices that get a badge dot; a dot shows for a visible slot or for the clipped
     * title at the right edge, not for the clipped title at the left.
     */
    private List<Integer> badgePositions;

    public LeTitlePageIndicator(Context context) {
        super(context);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomLinePaint = new Paint();
        separatorPaint = new Paint();
        selectedLinePaint = new Paint();
        badgePositions = new ArrayList<Integer>();
        // adjustVisibleCount grows the window from 1 up to maxCount titles.
        visibleCount = 1;
        maxCount = 5;
        // Distance a finger must travel before a touch counts as a drag instead of a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setViewPager has bound a pager, since every step below reads its
        // adapter.
        if (viewPager == null) {
            return;
        }
        // The order matters: the window size must be known before the window start is clamped
        // against count - visibleCount, and both must be set before getBounds lays out the slots.
        adjustVisibleCount();
        computeScrollOffset();
        drawTitles(canvas);
    }

    /**
     * @return title count
     */
    public int getCount() {
        int itemCount = 0;
        // Returns 0 when no pager or adapter is bound, which makes getBounds return no slots so
        // drawing and touch handling stop early.
        if (null != viewPager && null != viewPager.getAdapter()) {
            itemCount = viewPager.getAdapter().getCount();
        }
        return itemCount;
    }

    /**
     * Slides the window only as far as needed to keep currentItem in view. Example with 8 titles
     * and 5 slots: left is 2, right is 3 and the last allowed start is 3. Moving right from page 2
     * to 6 with the start at 0 gives 6 - 0 = 6 > 3, so the start becomes 3 and the slots show
     * titles 3 to 7; moving back to 4 gives 4 - 3 = 1 < 2, so the start becomes 2.
     */
    public void computeScrollOffset() {
        final int count = getCount();
        int lastVisibleIndex = count - visibleCount;
        final int leftVisibleCount = visibleCount / 2;
        final int rightVisibleCount = (visibleCount + 1) / 2; // 向上取整

        if (lastPage == -1) {
            firstVisibleIndex = currentItem - leftVisibleCount;
            lastPage = currentItem;
        } else if (lastPage != currentItem) { // scroll position changed, get
            // original tab offset.
            if (lastPage > currentItem) {// to left
                if (currentItem - firstVisibleIndex < leftVisibleCount) {
                    // don't change the offset if there are more views to left
                    // of current view
                    firstVisibleIndex = currentItem - leftVisibleCount;
                }

            } else {// to right
                if (currentItem - firstVisibleIndex > rightVisibleCount) {
                    // don't change the offset if there are more views to right
                    // of current view
                    firstVisibleIndex = currentItem - rightVisibleCount;
                }
            }
            // 保存上一次选择的Item
            lastPage = currentItem;
        }

        // Clamps the start into 0..count - visibleCount, so the last window ends exactly on the
        // last title.
        if (firstVisibleIndex < 0) {
            firstVisibleIndex = 0;
        } else if (firstVisibleIndex > lastVisibleIndex) {
            firstVisibleIndex = lastVisibleIndex;
        }
    }

    /**
     * Paints one frame from the slots returned by getBounds: the clipped previous title, then each
     * visible title, then the clipped next title, then the bottom and selection lines. Text
     * baselines sit textBottomMargin below each slot's bottom.
     */
    public void drawTitles(Canvas canvas) {
        int count = getCount();
        List<RectF> boundsList = getBounds();
        int size = boundsList.size();
        if (size == 0) {
            return;
        }

        final int height = getHeight();
        final int width = getWidth();

        RectF curPageBounds = boundsList.get(0);
        float curPageBoundLeft = curPageBounds.left;
        int firstTitleIndex = firstVisibleIndex - 1;
        // A previous title is shown only when the first slot starts more than 10 px in from the
        // left edge, which getBounds arranges by shifting the slots right when the window is not
        // at the start.
        if (shouldDrawLeftArrow(curPageBoundLeft, firstTitleIndex)) {

            textPaint.setFakeBoldText(false);
            textPaint.setTextAlign(Paint.Align.LEFT);
            if (indicatorTheme == BackgroundTheme.WEBUI_GREEN_BG) {
                // Green theme: RGB white with alpha set to 165 of 255 for unselected text.
                textPaint.setColor(0xffffff);
                textPaint.setAlpha(165);
            } else {
                textPaint.setColor(textColor);
            }
            String title = titleProvider.getTitle(firstTitleIndex);
            if (!TextUtils.isEmpty(title)) {
                // Only the second half of the previous title is drawn at the left edge: a
                // 6-character title gives preLen 3 and keeps the last 3 characters; a 5-character
                // title gives preLen 3 and keeps 2.
                int preLen = (title.length() + 1) / 2;
                title = title.substring(preLen, title.length());
                canvas.drawText(title, 1, curPageBounds.bottom
                        + textBottomMargin, textPaint);
                Drawable leftIcon = getResources().getDrawable(R.drawable.menu_more_left);
                // The left icon fills the gap from the view edge to the first slot.
                leftIcon.setBounds(0, 0, (int) curPageBounds.left, getHeight());
                leftIcon.draw(canvas);
            }
        }

        // Slot of the current page within the window, clamped to 0..size - 1 in case currentItem
        // lies outside it.
        int curItemIdx = clampBound(currentItem - firstVisibleIndex,
                boundsList.size() - 1);
        float curTitleWidth = boundsList.get(curItemIdx).width();
        float relTitleWidth = boundsList.get(
                clampBoundToRelativePostion(curItemIdx, size)).width();

        // draw visible titles
        for (int i = 0; i < size; i++) {
            curPageBounds = boundsList.get(i);
            // Are we under the screen?
            int titleIdx = firstVisibleIndex + i;
            // Stops when the window runs past the adapter's last title.
            if (titleIdx >= count) {
                break;
            }

            if (titleIdx == currentItem) {
                if (indicatorTheme == BackgroundTheme.ZUK) {
                    textPaint.setColor(selectedColor);
                } else if (indicatorTheme == BackgroundTheme.WEBUI_GREEN_BG) {
                    textPaint.setColor(getContext().getResources().getColor(R.color.white));
                } else {
                    textPaint.setColor(selectedColor);
                }
                // Only the current page is drawn bold, in the selected colour, or white on the
                // green theme.
                textPaint.setFakeBoldText(true);
            } else {
                if (indicatorTheme == BackgroundTheme.WEBUI_GREEN_BG) {
                    textPaint.setColor(0xffffff);
                    textPaint.setAlpha(165);
                } else {
                    textPaint.setColor(textColor);
                }
                textPaint.setFakeBoldText(false);
            }
            textPaint.setTextAlign(Paint.Align.CENTER);
            String title = titleProvider.getTitle(titleIdx);
            if (!TextUtils.isEmpty(title)) {
                canvas.drawText(title,
                        (curPageBounds.left + curPageBounds.right) / 2f,
                        curPageBounds.bottom + textBottomMargin, textPaint);

                // In Tab mode a 1 dp separator is drawn on each slot's right edge, from 11 dp down
                // to 5 dp below the baseline.
                if (displayMode == IndicatorStyle.Tab
                        && titleIdx < count - 1) {
                    // 最后一个不画分割线
                    separatorPaint.setColor(getContext().getResources().getColor(R.color.topic_index_strip_line_color));
                    separatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    separatorPaint.setStrokeWidth(ScreenUtils.dpToPx(getContext(), 1f));
                    // 分割线的长度固定
                    canvas.drawLine(curPageBounds.right,
                            ScreenUtils.dpToPx(getContext(), 11f), curPageBounds.right,
                            curPageBounds.bottom + textBottomMargin + ScreenUtils.dpToPx(getContext(), 5f),
                            separatorPaint);
                }
                if (indicatorTheme != BackgroundTheme.ZUK) {
                    if (titleIdx == currentItem) {
                        clampBoundToRelativePostion(titleIdx, count);
                    }
                }
            }

            // 徽标
            if (badgePositions.contains(titleIdx)) {
                // The radius follows the screen width in pixels, and the dot sits two radii left
                // of the centred title text, at half the view height.
                int dotRadius = getDotRadius(ScreenUtils.getScreenWidth(getContext()));
                float tw = textPaint.measureText(title);
                canvas.drawCircle(
                        curPageBounds.left + (curPageBounds.width() - tw) / 2 - 2 * dotRadius,
                        getHeight() >> 1, dotRadius, dotPaint);
            }
        }

        RectF rightPageBounds = curPageBounds;
        float rightPageBoundsRight = rightPageBounds.right;
        // Adapter index of the title just past the last slot; it is shown clipped at the right
        // edge when the last slot ends more than 10 px before that edge and the title exists.
        int lastTitleIndex = firstVisibleIndex + size;
        if (shouldDrawRightArrow(rightPageBoundsRight, lastTitleIndex, width, count)) {
            textPaint.setFakeBoldText(false);
            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            String title = titleProvider
                    .getTitle(lastTitleIndex);
            if (!TextUtils.isEmpty(title)) {
                // Only the first half is drawn, right-aligned 1 px from the edge: a 6-character
                // title keeps 3 characters, a 5-character title keeps 2.
                int preLen = (title.length()) / 2;
                title = title.substring(0, preLen);
                canvas.drawText(title, width - 1, rightPageBounds.bottom
                        + textBottomMargin, textPaint);
                Drawable rightIcon = getResources().getDrawable(R.drawable.menu_more_right);
                rightIcon.setBounds((int) rightPageBoundsRight, 0, width, getHeight());
                rightIcon.draw(canvas);

                // 徽标
                if (badgePositions.contains(lastTitleIndex)) {
                    int dotRadius = getDotRadius(ScreenUtils.getScreenWidth(getContext()));
                    canvas.drawCircle(width - textPaint.measureText(title) - 2 * dotRadius,
                            getHeight() / 2f, dotRadius, dotPaint);
                }
            }
        }

        // The bottom line sits half the footer height above the bottom edge.
        float lineY = height - footerHeight / 2;

        // drawBottomLine only paints for the ZUK theme.
        drawBottomLine(canvas, 0, width, lineY);

        // The moving selection line is drawn only outside the ZUK theme and Tab mode.
        if (indicatorTheme != BackgroundTheme.ZUK
                && displayMode != IndicatorStyle.Tab
                && isValidIndex(curItemIdx, size, width)) {

            curPageBounds = boundsList.get(curItemIdx);

            // Both ends move by the slot width times positionOffset, so the line slides with the
            // swipe: a 200 px slot at 400..600 with an offset of -0.25 gives a line from 350 to
            // 550.
            float startX = curPageBounds.left + curPageBounds.width() * positionOffset;
            float stopX = curPageBounds.right + curPageBounds.width() * positionOffset;

            drawSelectedLine(canvas, startX, stopX, lineY - 3);

        }
        //描述信息
        setContentDescription(titleProvider.getTitle(currentItem));
    }

    private static boolean isValidIndex(int curItemIdx, int size, int width) {
        return curItemIdx >= 0 && curItemIdx < size && width > 0;
    }

    private void drawSelectedLine(Canvas canvas, float startX, float stopX,
                                  final float y) {
        if (indicatorTheme == BackgroundTheme.ZUK) {
            selectedLinePaint.setColor(selectedColor);
        } else if (indicatorTheme == BackgroundTheme.WEBUI_GREEN_BG) {
            selectedLinePaint.setColor(getContext().getResources().getColor(R.color.white));
        } else {
            selectedLinePaint.setColor(selectedColor);
        }

        canvas.drawLine(startX, y, stopX, y, selectedLinePaint);
        invalidate();
    }

    /**
     * Clamps into 0..bound inclusive, e.g. -1 becomes 0 and 7 with bound 4 becomes 4.
     */
    private int clampBound(int curItemIdx, final int bound) {
        int newBound;
        if (curItemIdx < 0) {
            newBound = 0;
        } else if (curItemIdx <= bound) {
            newBound = curItemIdx;
        } else {
            newBound = bound;
        }
        return newBound;
    }

    private boolean shouldDrawLeftArrow(float refPos, int titleIndex) {
        return refPos > 10 && titleIndex >= 0;
    }

    private boolean shouldDrawRightArrow(float refPos, int titleIndex, int maxWidth, int count) {
        return refPos < (maxWidth - 10) && titleIndex < count;
    }

    /**
     * Picks the slot the swipe heads to: the next one for a positive offset, otherwise the
     * previous one (also at rest), clamped to 0..bound - 1.
     */
    private int clampBoundToRelativePostion(int curItemIdx, final int bound) {
        int nextBound;
        if (positionOffset > 0) {
            nextBound = curItemIdx + 1;
        } else {
            nextBound = curItemIdx - 1;
        }
        return clampBound(nextBound, bound - 1);
    }

    /**
     * Maps screen width in pixels to a radius: below 480 gives 4, 480 to 540 gives 6, 541 to 800
     * gives 8, above 800 gives 10.
     */
    private static int getDotRadius(int screenWidth) {
        int radius;

        if (screenWidth < 480) {
            radius = 4;
        } else if (screenWidth > 540 && screenWidth <= 800) {
            radius = 8;
        } else if (screenWidth > 800) {
            radius = 10;
        } else {
            radius = 6;
        }
        return radius;
    }

    private void drawBottomLine(Canvas canvas, float startX, float stopX,
            final float y) {
        if (indicatorTheme == BackgroundTheme.ZUK) {
            canvas.drawLine(startX, y, stopX, y, bottomLinePaint);
        }
    }

    private int activePointerId;
    private boolean isDragging;
    private float lastMotionX;
    private int touchSlop;

    /**
     * Once titles exist every event returns true, so the view keeps receiving the whole gesture;
     * taps are resolved on ACTION_UP, and a gesture that moved past the touch slop is treated as a
     * drag and picks nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (super.onTouchEvent(ev)) {
            return true;
        }
        if (getCount() == 0) {
            return false;
        }

        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Tracks the first finger by id, because pointer indices shift as fingers come and
                // go.
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                lastMotionX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                handleTouchMove(ev);
                break;

            // A newly added finger takes over as the tracked pointer.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                lastMotionX = MotionEventCompat.getX(ev, index);
                activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(ev);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handleTouchUp(ev)) {
                    return true;
                }
                break;
        }
        return true;
    }

    /**
     * Only detects whether the gesture has become a drag; the strip itself does not scroll with
     * the finger.
     */
    private void handleTouchMove(MotionEvent ev) {
        final int activePointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
        final float focusX = MotionEventCompat.getX(ev, activePointerIndex);
        final float deltaX = focusX - lastMotionX;

        lastMotionX = focusX;

        if (!isDragging) {
            if (Math.abs(deltaX) > touchSlop) {
                isDragging = true;
            }
        }
    }

    /**
     * For a tap, a hit slot maps to page firstVisibleIndex + slot: a different page is selected
     * and reported to titleClickListener, the current page is reported to tabActionListener. A tap
     * outside every slot, where getIndexAtX gives -1 or -2, goes to centerItemClickListener. Drag
     * state is reset only on the path that returns false.
     */
    private boolean handleTouchUp(MotionEvent ev) {
        if (!isDragging) {
            int slot = getIndexAtX(ev.getX());
            if (slot > -1) {
                final int nextPage = firstVisibleIndex + slot;
                if (currentItem != nextPage) {
                    setCurrentItem(nextPage);
                    if (titleClickListener != null) {
                        titleClickListener.onTabChanged(nextPage);
                    }
                } else {
                    // 已选择过一次当前位置，可以再点击一次
                    if (tabActionListener != null) {
                        tabActionListener.onPageChanged(currentItem);
                    }
                }

                return true;
            } else if (centerItemClickListener != null) {
                centerItemClickListener.onSelected(currentItem);
            }
        }

        isDragging = false;
        activePointerId = -1;
        return false;
    }

    /**
     * If the tracked finger lifts, tracking moves to the other of the first two pointers;
     * lastMotionX is then re-read from the tracked pointer so the next move delta does not jump.
     */
    private void handlePointerUp(MotionEvent ev) {
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
        }
        lastMotionX = MotionEventCompat.getX(ev,
                MotionEventCompat.findPointerIndex(ev, activePointerId));
    }

    /**
     * 根据横向坐标获取点击的正文具体位置
     */
    private int getIndexAtX(float x) {
        List<RectF> bounds = getBounds();
        int size = bounds.size();
        if (size == 0) {
            return -1;
        }

        if (x < bounds.get(0).left) {
            return -1;
        }

        if (x > bounds.get(size - 1).right) {
            return -1;
        }

        for (int index = size - 1; index >= 0; index--) {
            if (x > bounds.get(index).left && x < bounds.get(index).right) {
                return index;
            }
        }

        return -2;
    }

    /**
     * Lays out visibleCount equal slots left to right from an offset. Example, 1000 px wide with 8
     * titles and 5 slots outside ZUK: 3 titles remain, so slots are 1000 / 5.5 ≈ 181.8 px. At the
     * first window they start at 0; at the last they shift right by half a slot to 90.9; in
     * between by a quarter, 45.5, leaving room on both sides. With ZUK, titleModel 0 and 3 slots:
     * 200 px slots offset by 200, spanning 200 to 800.
     */
    private List<RectF> getBounds() {
        final List<RectF> rectList = new ArrayList<>();

        final int count = getCount();
        if (count == 0) {
            return rectList;
        }

        final float width = getWidth();
        final float height = getHeight();

        float rectWidth = 0;
        float moveOffset = 0;
        float rectHeight = textPaint.descent() - textPaint.ascent();
        // The text box is centred vertically; its bottom is rectHeight plus 7/12 of the top gap,
        // and drawTitles adds textBottomMargin to get the baseline.
        float rectTop = (height - rectHeight) / 2;
        float rectBottom = rectHeight + 7 * rectTop / 12;

        int remainTitles = count - visibleCount;

        if (indicatorTheme == BackgroundTheme.ZUK && titleModel == 0) {
            rectWidth = width / maxCount;
            moveOffset = rectWidth * (maxCount - visibleCount) / 2;
        } else {
            // When titles lie beyond the window, an extra half slot is reserved for the clipped
            // neighbours.
            float slots = remainTitles > 0 ? visibleCount + 0.5f : visibleCount;
            rectWidth = width / slots;

            if (remainTitles > 0) {
                if (firstVisibleIndex != 0) { // 非第一个
                    if (firstVisibleIndex == remainTitles) { // 最后一个
                        moveOffset = rectWidth / 2;
                    } else { // 中间的 略微偏移
                        moveOffset = rectWidth / 4;
                    }
                }
            }
        }

        float left = moveOffset;
        while (rectList.size() < visibleCount) {

            RectF rect = new RectF();
            rect.left = left;
            rect.right = left + rectWidth;
            rect.top = rectTop;
            rect.bottom = rectBottom;
            rectList.add(rect);

            left = rect.right;
        }
        return rectList;
    }

    /**
     * Runs only while the count is still 1: the first draw with titles sets it to the title count
     * capped at maxCount, e.g. 3 titles give 3 slots and 9 give 5. With 0 or 1 title it stays 1
     * and is checked again on the next draw.
     */
    private void adjustVisibleCount() {
        if (visibleCount == 1) {
            int itemCount = getCount();
            if (itemCount > maxCount) {
                visibleCount = maxCount;
            } else if (itemCount > 0) {
                visibleCount = itemCount;
            } else {
                visibleCount = 1;
            }
        }
    }

    /**
     * The adapter must exist and implement TitleProvider, otherwise IllegalStateException. The
     * indicator registers itself as the pager's page-change listener, so other listeners go
     * through setOnPageChangeListener, which receives each forwarded callback.
     */
    public void setViewPager(ViewPager view) {
        final PagerAdapter adapter = view.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException(
                    "ViewPager does not have adapter instance.");
        }

        if (!(adapter instanceof TitleProvider)) {
            throw new IllegalStateException(
                    "ViewPager adapter must implement TitleProvider to be used with TitlePageIndicator.");
        }

        viewPager = view;
        viewPager.setOnPageChangeListener(this);
        titleProvider = (TitleProvider) adapter;
        invalidate();

    }

    /**
     * setCurrentItem needs the bound pager, so binding must come first.
     */
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    /**
     * Only triggers a redraw; the slot count set by adjustVisibleCount is kept.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    private OnSelectListener centerItemClickListener;
    private OnTabChangeListener titleClickListener;
    private OnPageChangeListener tabActionListener;

    public void setOnCenterItemClickListener(OnSelectListener listener) {
        this.centerItemClickListener = listener;
    }

    /**
     * 当前选中页被点击
     * 若点击切换选中页，不回调
     */
    public void setOnTabActionListener(OnPageChangeListener listener) {
        this.tabActionListener = listener;
    }

    public void setOnTitleClickListener(OnTabChangeListener listener) {
        titleClickListener = listener;
    }

    public void setCurrentItem(int item) {
        setCurrentItemWithScroll(item, true);
    }

    /**
     * Throws if no pager is bound and ignores out-of-range items. Jumps of more than one page skip
     * the animation, e.g. 2 to 5 moves straight there. Choosing the already current page reports
     * it to tabActionListener again.
     */
    public void setCurrentItemWithScroll(int item, boolean smoothScroll) {
        if (viewPager == null) {
            throw new IllegalStateException(
                    "ViewPager has not been bound.");
        }
        if (item < 0 || item >= getCount()) {
            return;
        }
        final int diff = item - currentItem;
        // 如果滑动的范围过大，则不播放动画
        if (diff > 1 || diff < -1) {
            smoothScroll = false;
        }
        viewPager.setCurrentItem(item, smoothScroll);
        if (currentItem == item) {
            if (tabActionListener != null) {
                tabActionListener.onPageChanged(currentItem);
            }
        }
        currentItem = item;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // A non-zero pixel offset means a swipe is in progress. ViewPager reports position as the
        // page on the left, so when it is below currentItem the offset is shifted into -1..0:
        // position 2 with offset 0.7 and current 3 gives -0.3.
        if (positionOffsetPixels > 0) {
            if (currentItem > position) {
                this.positionOffset = positionOffset - 1;
            } else {
                this.positionOffset = positionOffset;
            }

            final int width = getWidth();
            final int height = getHeight();

            // Mid-swipe only the bottom band holding the selection line is repainted.
            invalidate(0, (int) (height - footerHeight - 3), width, height);
        } else {
            // At rest the reported position becomes current and the line snaps back.
            currentItem = position;
            this.positionOffset = 0;
            invalidate();
        }

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset,
                    positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // While a swipe is still settling the change is left to onPageScrolled, which adopts the
        // position once the offset reaches 0.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentItem = position;
            this.positionOffset = 0;
            invalidate();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Width is the spec size whatever the mode. Height is the exact spec when given; otherwise one
     * text line plus footerHeight, topPadding and textBottomMargin, plus tabHeight unless the
     * style is None.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = 0;

        float width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = textPaint.descent() - textPaint.ascent() + footerHeight + topPadding + textBottomMargin;
            if (displayMode != IndicatorStyle.None) {
                height += tabHeight;//height table top and bottom height
            }
        }
        setMeasuredDimension((int) width, (int) height);
    }

    /**
     * Only currentItem is restored; the cast expects the state produced by onSaveInstanceState.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        currentItem = savedState.currentItem;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentItem = currentItem;
        return savedState;
    }

    /**
     * Carries currentItem alongside the parent state; writeToParcel and the Parcel constructor
     * must handle fields in the same order.
     */
    static class SavedState extends BaseSavedState {
        int currentItem;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentItem = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentItem);
        }

        /**
         * Lets the system rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
