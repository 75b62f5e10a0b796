/*
 * The start screen lists the categories and opens a category's menu on a tap. The view model is
 * fetched in onCreate. onViewCreated observes its category list and sets a new CategoryAdapter
 * with it. Each row binds image and title, and a tap puts that Category into a Bundle and
 * navigates to the category screen.
 */
package com.zenvatix.learnenglishchildern.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatix.learnenglishchildern.R;
import com.zenvatix.learnenglishchildern.databinding.FragmentStartBinding;
import com.zenvatix.learnenglishchildern.model.Category;
import com.zenvatix.learnenglishchildern.util.Global;
import com.zenvatix.learnenglishchildern.viewModel.StartViewModel;

import java.util.List;
import java.util.Locale;

/**
 * Start screen: the list of categories; a tap opens the category's menu.
 */
public class StartFragment extends Fragment {

    private StartViewModel mViewModel;
    FragmentStartBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model outlives recreated views but not the
        // fragment.
        mViewModel = new ViewModelProvider(this).get(StartViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentStartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each value the observer gets replaces the whole adapter, because the list arrives in one
        // piece from the database.
        mViewModel.getCategories().observe(getViewLifecycleOwner(),
                categories -> binding.recycle.setAdapter(new CategoryAdapter(categories)));
    }

    private void openCategory(Category category) {
        Bundle bundle = new Bundle();
        // The Category goes in under the key "category", the same key QuizFragment reads back with
        // getParcelable.
        bundle.putParcelable("category", category);
        NavHostFragment.findNavController(this).navigate(R.id.action_startFragment_to_learnCategoryFragment, bundle);
    }

    /**
     * Shows one row per category, in the order the list holds them, which is the database's id
     * order.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {

        private final List<Category> categories;

        CategoryAdapter(List<Category> categories) {
            this.categories = categories;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself; attaching here
            // would give it a parent twice.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_recylcle_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Category category = categories.get(position);
            // getIdentifier turns the stored image name into a drawable id and gives 0 for a name
            // with no drawable.
            holder.img.setImageResource(getResources().getIdentifier(category.getImage(), "drawable", requireActivity().getPackageName()));
            // The title is Arabic only when the default locale's display language equals
            // Global.arabicLanguage; every other language gets the English name.
            if (Locale.getDefault().getDisplayLanguage().equals(Global.arabicLanguage))
                holder.txtTitle.setText(category.getCatNameArabic());
            else
                holder.txtTitle.setText(category.getCatNameEnglish());
            // Set again on every bind because holders are reused; the lambda captures this
            // position's category, so a reused row opens its current category.
            holder.itemView.setOnClickListener(v -> openCategory(category));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            final ImageView img;
            final TextView txtTitle;

            Holder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                txtTitle = itemView.findViewById(R.id.txtTitle);
            }
        }
    }
}
