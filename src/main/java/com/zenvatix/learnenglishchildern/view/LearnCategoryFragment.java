/*
 * Shows the activity menu for one category received under the "category" argument: a banner ad, a
 * toolbar titled in Arabic or English, and cards leading to the learn, choose-image and
 * choose-word screens. For category ids 1 and 2 it also shows a write card that opens
 * DrawingFragment with a data id and a title, and for id 1 it hides the choose-word card. Every
 * navigation passes the same category on under "category", so the next screen and the way back
 * both know which category is in use.
 */
package com.zenvatix.learnenglishchildern.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnenglishchildern.R;
import com.zenvatix.learnenglishchildern.databinding.FragmentLearnCategoryBinding;
import com.zenvatix.learnenglishchildern.model.Category;
import com.zenvatix.learnenglishchildern.util.Global;
import com.zenvatix.learnenglishchildern.viewModel.LearnCategoryViewModel;
import com.google.android.gms.ads.AdRequest;

import java.util.Locale;

public class LearnCategoryFragment extends Fragment {

    private LearnCategoryViewModel mViewModel;

     FragmentLearnCategoryBinding binding;

    /**
     * Read from the arguments in onCreate and used without a null check in onCreateView and
     * onViewCreated, so the fragment needs the "category" argument.
     */
    Category category;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(LearnCategoryViewModel.class);
        if (getArguments() != null)
         category = getArguments().getParcelable("category");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLearnCategoryBinding.inflate(inflater, container, false);
        // INVISIBLE hides the card but keeps its space in the layout.
        if(category.getId() == 1)
            binding.cdChooseWord.setVisibility(View.INVISIBLE);

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        // The display-language name of the default locale is compared with Global.arabicLanguage;
        // any other language gets the English name.
        if(Locale.getDefault().getDisplayLanguage().equals(Global.arabicLanguage))
            binding.toolBar.setTitle(category.getCatNameArabic());
        else
            binding.toolBar.setTitle(category.getCatNameEnglish());

        // Exceptions thrown by onBackPressed are printed rather than rethrown.
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    requireActivity().onBackPressed();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        //open drawing screen to write letters or numbers
        try {
            // The write card is made visible only for ids 1 and 2; for other ids it keeps the
            // visibility set by the layout.
            if(category.getId() == 1 || category.getId() == 2)
            {
                // Built once and captured by the click listener; its "id", "title" and "category"
                // keys are the ones DrawingFragment reads in onCreate.
                Bundle bundle = new Bundle();
                binding.cdWrite.setVisibility(View.VISIBLE);

                if(category.getId() == 1)
                {
                    binding.txtWrite.setText(R.string.write_letters);
                    // DrawingFragment passes this value to getData, and because it is positive it
                    // passes the id > 0 check there.
                    bundle.putInt("id", 12);
                    bundle.putString("title", getResources().getString(R.string.write_letters));
                    bundle.putParcelable("category", category);

                }
                else if(category.getId() == 2)
                {
                    binding.txtWrite.setText(R.string.write_numbers);
                    // Passed to DrawingFragment's getData in the same way as the value for id 1.
                    bundle.putInt("id", 13);
                    bundle.putString("title", getResources().getString(R.string.write_numbers));
                    bundle.putParcelable("category", category);
                }

                binding.cdWrite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            NavHostFragment.findNavController(LearnCategoryFragment.this)
                                    .navigate(R.id.action_learnCategoryFragment_to_drawingFragment,bundle);

                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                });

            }
        } catch (Exception e) {
        }

        //open Learn screen to learn different words or letters or numbers according to selected category which we receive it
        binding.cdLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each card builds a fresh bundle at click time holding only the category;
                    // exceptions from navigate are printed, not thrown.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    NavHostFragment.findNavController(LearnCategoryFragment.this)
                            .navigate(R.id.action_learnCategoryFragment_to_learnFragment,bundle);

                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        });

        //open ChooseImage screen
        binding.cdChooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    NavHostFragment.findNavController(LearnCategoryFragment.this)
                            .navigate(R.id.action_learnCategoryFragment_to_chooseImageFragment,bundle);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        //open ChooseWord screen
        binding.cdChooseWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    NavHostFragment.findNavController(LearnCategoryFragment.this)
                            .navigate(R.id.action_learnCategoryFragment_to_chooseWordFragment,bundle);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });



    }

}
