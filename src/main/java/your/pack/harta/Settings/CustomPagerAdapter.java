/*
 * Supplies the pages of a fourteen-page intro pager, each inflated from one layout and filled with
 * the image, title and body text at the same index. The images sit in a fixed array, while titles
 * and texts are loaded from string resources in the constructor. getCount takes the array length
 * as the page count. The inflated page view itself is the key handed back to the pager, so
 * isViewFromObject can compare by identity and destroyItem can remove it directly.
 */
package your.pack.harta.Settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import your.pack.harta.R;

public class CustomPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Body texts are loaded with getText, which returns a CharSequence that keeps any styling in
     * the resource, unlike the plain Strings used for titles.
     */
    ArrayList<CharSequence> textData = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();
    /**
     * The page count comes from this array. Adding a page means adding an entry here and matching
     * entries to both text lists, or get(position) in instantiateItem goes out of range.
     */
    int images[] = {
            R.drawable.tutorial_01_pic_01,
            R.drawable.tutorial_02_pic_01,
            R.drawable.tutorial_03_pic,
            R.drawable.tutorial_04_pic,
            R.drawable.tutorial_05_pic,
            R.drawable.tutorial_06_pic,
            R.drawable.tutorial_07_pic,
            R.drawable.tutorial_08_pic,
            R.drawable.tutorial_09_pic,
            R.drawable.tutorial_10_pic,
            R.drawable.tutorial_11_pic,
            R.drawable.tutorial_12_pic,
            R.drawable.tutorial_13_pic,
            R.drawable.tutorial_14_pic
    };

    public CustomPagerAdapter(Context context) {
        mContext = context;
        textData.add(context.getText(R.string.app_intro_page_1));
        textData.add(context.getText(R.string.app_intro_page_2));
        textData.add(context.getText(R.string.app_intro_page_3));
        textData.add(context.getText(R.string.app_intro_page_4));
        textData.add(context.getText(R.string.app_intro_page_5));
        textData.add(context.getText(R.string.app_intro_page_6));
        textData.add(context.getText(R.string.app_intro_page_7));
        textData.add(context.getText(R.string.app_intro_page_8));
        textData.add(context.getText(R.string.app_intro_page_9));
        textData.add(context.getText(R.string.app_intro_page_10));
        textData.add(context.getText(R.string.app_intro_page_11));
        textData.add(context.getText(R.string.app_intro_page_12));
        textData.add(context.getText(R.string.app_intro_page_13));
        textData.add(context.getText(R.string.app_intro_page_14));

        titles.add(mContext.getString(R.string.app_intro_title_1));
        titles.add(mContext.getString(R.string.app_intro_title_2));
        titles.add(mContext.getString(R.string.app_intro_title_3));
        titles.add(mContext.getString(R.string.app_intro_title_4));
        titles.add(mContext.getString(R.string.app_intro_title_5));
        titles.add(mContext.getString(R.string.app_intro_title_6));
        titles.add(mContext.getString(R.string.app_intro_title_7));
        titles.add(mContext.getString(R.string.app_intro_title_8));
        titles.add(mContext.getString(R.string.app_intro_title_9));
        titles.add(mContext.getString(R.string.app_intro_title_10));
        titles.add(mContext.getString(R.string.app_intro_title_11));
        titles.add(mContext.getString(R.string.app_intro_title_12));
        titles.add(mContext.getString(R.string.app_intro_title_13));
        titles.add(mContext.getString(R.string.app_intro_title_14));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false so the page joins the container exactly once, through
        // the explicit addView below.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.app_intro_layout, container, false);
        TextView text = layout.findViewById(R.id.text);
        ImageView singleImg = layout.findViewById(R.id.singleImg);
        RelativeLayout multiImg = layout.findViewById(R.id.multiImg);
        TextView title = layout.findViewById(R.id.title);

        // Every page shows the single image and hides the multi-image block, so one layout serves
        // all fourteen pages.
        singleImg.setVisibility(View.VISIBLE);
        singleImg.setImageDrawable(mContext.getResources().getDrawable(images[position]));
        multiImg.setVisibility(View.GONE);

        text.setText(textData.get(position));
        title.setText(titles.get(position));
        container.addView(layout);
        // The returned layout becomes the page's key object, which isViewFromObject later compares
        // against views.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be cast and removed from
        // the container.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
