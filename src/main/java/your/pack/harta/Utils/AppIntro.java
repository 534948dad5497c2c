/*
 * Shows a full-screen dialog with a ViewPager of intro pages from CustomPagerAdapter, a page
 * indicator, left and right arrows and a close button. index mirrors the current page. The arrows
 * move it one step, within 0 and the adapter's last page, and the page-change listener overwrites
 * it after any swipe, so the arrows continue from where swiping left off. onCreateDialog removes
 * the title bar, onStart stretches the window, and onDismiss passes the dismissal on to the host
 * activity when it listens for it.
 */
package your.pack.harta.Utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import your.pack.harta.R;
import your.pack.harta.Settings.CustomPagerAdapter;

public class AppIntro extends DialogFragment{

  ViewPager viewPager;
  CustomPagerAdapter customPagerAdapter;
    ImageView closeBtn;
    ImageView leftBtn;
    ImageView rightBtn;
    /**
     * Current page index; it starts at 0 to match setCurrentItem(0).
     */
    int index = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.app_intro, container, false);

       viewPager = (ViewPager) mView.findViewById(R.id.vpPager);
       customPagerAdapter = new CustomPagerAdapter(getContext());

        viewPager.setAdapter(customPagerAdapter);
        viewPager.setCurrentItem(0);
        PageIndicatorView pageIndicatorView =  mView.findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setDynamicCount(true);
        pageIndicatorView.setSelectedColor(getResources().getColor(R.color.blue_background));
        pageIndicatorView.setUnselectedColor(getResources().getColor(R.color.colorPrimary));

        // Binding the indicator to viewPager makes its dots follow the pager's pages and
        // selection.
        pageIndicatorView.setViewPager(viewPager);
        closeBtn = mView.findViewById(R.id.closeBtn);
        leftBtn = mView.findViewById(R.id.leftBtn);
        rightBtn = mView.findViewById(R.id.rightBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first page the button re-selects page 0 and index stays at 0.
                if(index <= 0){
                    viewPager.setCurrentItem(0);
                }else{

                    index-- ;
                    viewPager.setCurrentItem(index);
                }
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 3 pages the last index is 2: at index 2 the button re-selects page 2, and
                // otherwise index goes up by one.
                if(index >= customPagerAdapter.getCount() - 1){
                    viewPager.setCurrentItem(customPagerAdapter.getCount() - 1);
                }else{

                    index++ ;
                    viewPager.setCurrentItem(index);
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps index in step with swipes and with the arrows' own setCurrentItem calls.
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return mView;
    }
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Remove the title bar
         dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();


        // Sizing happens after super.onStart, when the dialog window exists; getDialog() is null
        // when the fragment is not shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

        }
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();

        // Only a host that implements OnDismissListener is told; an exception from its handler is
        // printed and not passed on.
        try {
            if (activity instanceof DialogInterface.OnDismissListener)
                ((DialogInterface.OnDismissListener)activity).onDismiss(dialog);
        }catch (Exception e){
            e.printStackTrace();

        }
    }

}
